package com.seltetro.sdk.doc;

/**
 * Documents the builder of the Seltetro configuration.
 */
public interface ISeltetroConfigBuilder {
}
