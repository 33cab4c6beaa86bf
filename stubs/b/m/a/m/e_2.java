// Billing stand-in: the pay request of the ICBC pay SDK (a payment SDK that cannot be had here).
// Called members only: the order's fields the app fills in.
package b.m.a.m;

public class e_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
}
