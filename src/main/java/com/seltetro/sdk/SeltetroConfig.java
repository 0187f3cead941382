/*
 * Carries the SDK switches and kits chosen at start-up. The nested Builder starts from defaults:
 * every flag off except enabled and autoStart, and no kits. build() copies those values through
 * the package-private constructor, and the fields have no setters.
 */
package com.seltetro.sdk;

import com.seltetro.sdk.doc.ISeltetroConfigBuilder;

/**
 * Seltetro configuration class (use {@link Builder} to generate a custom instance).
 */
@SuppressWarnings("WeakerAccess")
public class SeltetroConfig {

  private Kit[] kits;
  private boolean verboseLogging;
  private boolean backgroundEnabled;
  private boolean proximityEnabled;
  private boolean autoStart;
  private boolean enabled;
  private boolean inventoryEnabled;

  /**
   * Builder class to provide a sdk instance
   */
  public static class Builder implements ISeltetroConfigBuilder {

    /**
     * An empty array rather than null, so a config built without setKits still yields an array
     * from getKits.
     */
    private Kit[] kits = new Kit[0];
    private boolean verboseLogging = false;
    private boolean backgroundEnabled = false;
    private boolean proximityEnabled = false;
    private boolean inventoryEnabled = false;
    private boolean autoStart = true;
    private boolean enabled = true;

    /**
     * Set the array of {@link Kit}
     *
     * @param kits array
     * @return the same builder instance
     */
    public Builder setKits(Kit... kits) {
      // The varargs array is stored as passed, not copied; setKits() with no arguments gives an
      // empty array.
      this.kits = kits;
      return this;
    }

    /**
     * @return the seltetro configuration
     */
    public SeltetroConfig build() {
      // The argument order must match the constructor's, which puts enabled first and kits last,
      // unlike the field declarations.
      return new SeltetroConfig(enabled, verboseLogging, backgroundEnabled, proximityEnabled,
          inventoryEnabled, autoStart, kits);
    }

  }

  SeltetroConfig(boolean enabled, boolean verboseLogging, boolean backgroundEnabled,
               boolean proximityEnabled, boolean inventoryEnabled, boolean autoStart, Kit[] kits) {
    this.enabled = enabled;
    this.verboseLogging = verboseLogging;
    this.backgroundEnabled = backgroundEnabled;
    this.proximityEnabled = proximityEnabled;
    this.inventoryEnabled = inventoryEnabled;
    this.autoStart = autoStart;
    this.kits = kits;
  }

  Kit[] getKits() {
    return kits;
  }

  boolean getVerboseLogging() {
    return verboseLogging;
  }

  boolean getBackgroundEnabled() {
    return backgroundEnabled;
  }

  boolean getProximityEnabled() {
    return proximityEnabled;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public boolean getAutoStart() {
    return autoStart;
  }
}
