// Billing stand-in: an answer from WeChat in the WeChat SDK (cannot be had here). Called members
// only: the answer's type (5 for a payment) and its code (0 paid, -2 cancelled).
package b.u.b.a.b;

public class b_2 {
    public int a;
    private final int type;

    public b_2(int type, int code) {
        this.type = type;
        this.a = code;
    }

    public int a() {
        return type;
    }
}
