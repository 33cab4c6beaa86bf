package b.t.a.b.c;

/** Starts the scanner. */
public interface IScanService {
    void scan();
}
