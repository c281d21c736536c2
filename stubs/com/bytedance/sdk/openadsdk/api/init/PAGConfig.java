/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.init;

/** SDK settings; the stand-in keeps only the app id. */
public final class PAGConfig {
  public final String appId;

  private PAGConfig(String appId) {
    this.appId = appId;
  }

  public static final class Builder {
    private String appId;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public PAGConfig build() {
      return new PAGConfig(appId);
    }
  }
}
