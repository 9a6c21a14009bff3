package com.google.android.apps.diagnosticstool.main.results.log;

import java.util.ArrayList;
import java.util.List;

import unnamed.TestType;
import unnamed.ExecutionName;
import com.google.common.collect.ImmutableList;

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
  public ImmutableList<T> get(TestType executionName) {
    // Matches by reference (==), not equals(). The result is empty when no entry matches.
    return (ImmutableList<T>) logDataList.stream()
        .filter((logData) -> logData.getExecutionName() == executionName)
        .collect(ImmutableList.toImmutableList());
  }

  /**
   * Retrieve data list of the execution whose value matches the given execution name.
   */
  public ImmutableList<T> get(ExecutionName executionName) {
    return get(TestType.fromValue(executionName.value));
  }

  /**
   * Retrieve all data.
   */
  public ImmutableList<T> getAll() {
    return ImmutableList.copyOf(logDataList);
  }

  /**
   * Remove all data of specific execution.
   */
  public void removeAll(TestType executionName) {
    // Uses the same == match as get, so it removes exactly the entries get would return.
    logDataList.removeIf((resultLogData) -> resultLogData.getExecutionName() == executionName);
  }
}
