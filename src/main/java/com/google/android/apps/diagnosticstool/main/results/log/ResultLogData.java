package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.TestType;

/**
 * Stores data that record during the execution of a module.
 * Can assign customize data structure by creating class that implement this interface.
 */
public interface ResultLogData {
  /**
   * ResultLogger selects and removes entries by comparing this value with ==.
   */
  TestType getExecutionName();
  String getComponentId();
}
