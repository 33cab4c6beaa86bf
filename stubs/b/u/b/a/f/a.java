// Billing stand-in: the WeChat API of the WeChat SDK (cannot be had here). No members are called.
package b.u.b.a.f;

public interface a {
}
