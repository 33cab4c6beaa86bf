// Billing stand-in: the handler of WeChat's requests and answers in the WeChat SDK (cannot be had here).
package b.u.b.a.f;

public interface b_2 {
    void onReq(b.u.b.a.b.a req);

    void onResp(b.u.b.a.b.b_2 resp);
}
