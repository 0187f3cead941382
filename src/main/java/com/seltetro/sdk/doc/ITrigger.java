package com.seltetro.sdk.doc;

/**
 * Documents the details of a detected zone.
 */
public interface ITrigger {
}
