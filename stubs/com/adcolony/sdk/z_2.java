// Stand-in for the AdColony SDK's web view container (shrunk name).
package com.adcolony.sdk;

public class z_2 {
}
