// Billing stand-in: a request from WeChat in the WeChat SDK (cannot be had here). No members are called.
package b.u.b.a.b;

public abstract class a {
}
