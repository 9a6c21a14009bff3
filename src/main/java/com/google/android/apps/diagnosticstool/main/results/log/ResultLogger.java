package com.google.android.apps.diagnosticstool.main.results.log;

import java.util.ArrayList;
import java.util.List;

import unnamed.TestType;
import unnamed.dyg;
import unnamed.dzy;

/** Data collector that stores result log data. */
public class ResultLogger<T extends ResultLogData> {

  private final List<T> logDataList = new ArrayList<>();

  /**
   * Add all specific type of data into list.
   */
  public void addAll(List<T> logDataList) {
    // Appends the entries as given; entries already present are kept, so duplicates accumulate.
    this.logDataList.addAll(logDataList);
  }

  /**
   * To clear the existing data inside data collector.
   */
  public void clear() {
    logDataList.clear();
  }

  /**
   * Retrieve data list of specific execution name.
   */
  public dzy<T> get(TestType executionName) {
    // Matches by reference (==), not equals(). The result is empty when no entry matches.
    return (dzy<T>) logDataList.stream()
        .filter((logData) -> logData.getExecutionName() == executionName)
        .collect(dyg.a);
  }

  /**
   * Retrieve all data.
   */
  public dzy<T> getAll() {
    return dzy.o(logDataList);
  }

  /**
   * Remove all data of specific execution.
   */
  public void removeAll(TestType executionName) {
    // Uses the same == match as get, so it removes exactly the entries get would return.
    logDataList.removeIf((resultLogData) -> resultLogData.getExecutionName() == executionName);
  }
}
