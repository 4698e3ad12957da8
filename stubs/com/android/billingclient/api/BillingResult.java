// Stand-in for Play Billing's BillingResult: a response code (a) and a debug message (b).
package com.android.billingclient.api;

public class BillingResult {
  public int a;
  public String b = "";

  public BillingResult() {}

  public BillingResult(int responseCode, String debugMessage) {
    a = responseCode;
    b = debugMessage;
  }

  public int getResponseCode() { return a; }

  public void setResponseCode(int responseCode) { a = responseCode; }

  public String getDebugMessage() { return b; }

  public void setDebugMessage(String debugMessage) { b = debugMessage; }
}
