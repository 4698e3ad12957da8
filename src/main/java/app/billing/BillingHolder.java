package app.billing;

public final class BillingHolder {
  public static final BillingHolder INSTANCE = new BillingHolder();
}
