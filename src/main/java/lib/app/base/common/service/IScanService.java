/*
 * One call with no arguments and no result, so nothing comes back.
 */
package lib.app.base.common.service;

/** Starts the scanner. */
public interface IScanService {
    void scan();
}
