// Stand-in for the AdColony SDK's controller message (shrunk name).
package com.adcolony.sdk;

public class q_2 {
    public String a;
    public f1_2 b;
}
