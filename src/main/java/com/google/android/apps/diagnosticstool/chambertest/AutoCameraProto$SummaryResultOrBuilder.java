package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.ByteChunk;
import unnamed.MessageOrBuilder;

/**
 * Read-only view shared by AutoCameraProto$SummaryResult and its builder. Only the two message
 * fields have has-methods, and their getters never return null.
 */
public interface AutoCameraProto$SummaryResultOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string file = 1;</code>
   * @return The file.
   */
  String getFile();
  /**
   * <code>string file = 1;</code>
   * @return The bytes for file.
   */
  ByteChunk
      getFileBytes();

  /**
   * <code>string result = 2;</code>
   * @return The result.
   */
  String getResult();
  /**
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  ByteChunk
      getResultBytes();

  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  boolean hasMlDetail();
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  AutoCameraProto$MlDetail getMlDetail();

  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  boolean hasResDetail();
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  AutoCameraProto$ResDetail getResDetail();
}
