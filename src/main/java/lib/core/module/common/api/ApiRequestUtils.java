package lib.core.module.common.api;

/**
 * Helpers for signing server requests.
 */
public class ApiRequestUtils {
}
