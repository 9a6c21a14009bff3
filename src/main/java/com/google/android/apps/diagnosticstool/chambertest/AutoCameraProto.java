package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.AccessMarker;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

/** Holds the nested classes of AutoCameraProto. */
public final class AutoCameraProto {
    private AutoCameraProto() {}

    public final static class MlDetail
        extends GeneratedMessageLite<
            AutoCameraProto.MlDetail, AutoCameraProto.MlDetail.Builder>
        implements
        AutoCameraProto.MlDetailOrBuilder {
      private MlDetail() {
        mlResult_ = "";
      }
      public static final int ML_RESULT_FIELD_NUMBER = 1;
      private String mlResult_;
      /**
       * <code>string ml_result = 1;</code>
       * @return The mlResult.
       */
      @Override
      public String getMlResult() {
        return mlResult_;
      }
      /**
       * <code>string ml_result = 1;</code>
       * @return The bytes for mlResult.
       */
      @Override
      public ByteString
          getMlResultBytes() {
        return ByteString.copyFromUtf8(mlResult_);
      }
      /**
       * <code>string ml_result = 1;</code>
       * @param value The mlResult to set.
       */
      void setMlResult(
          String value) {
        value.getClass();

        mlResult_ = value;
      }
      /**
       * <code>string ml_result = 1;</code>
       */
      void clearMlResult() {

        mlResult_ = getDefaultInstance().getMlResult();
      }
      /**
       * <code>string ml_result = 1;</code>
       * @param value The bytes for mlResult to set.
       */
      void setMlResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        mlResult_ = value.toStringUtf8();

      }

      public static final int IMAGE_PREDICTION_SCORES_FIELD_NUMBER = 2;
      private MapFieldLite<
          String, Float> imagePredictionScores_ = MapFieldLite.emptyMapField();

      @Override
      public int getImagePredictionScoresCount() {
        return internalGetImagePredictionScores().size();
      }
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */

      @Override
      public boolean containsImagePredictionScores(
          String key) {
        key.getClass(); /* isNull */
        return internalGetImagePredictionScores().containsKey(key);
      }
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */
      @Override

      public Map<String, Float> getImagePredictionScoresMap() {
        return Collections.unmodifiableMap(
            internalGetImagePredictionScores());
      }
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */
      @Override

      public float getImagePredictionScoresOrDefault(
          String key,
          float defaultValue) {
        key.getClass(); /* isNull */
        Map<String, Float> map =
            internalGetImagePredictionScores();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */
      @Override

      public float getImagePredictionScoresOrThrow(
          String key) {
        key.getClass(); /* isNull */
        Map<String, Float> map =
            internalGetImagePredictionScores();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      private MapFieldLite<String, Float>
      internalGetImagePredictionScores() {
        return imagePredictionScores_;
      }
      private MapFieldLite<String, Float>
      internalGetMutableImagePredictionScores() {
        MapFieldLite<String, Float> mapField = imagePredictionScores_;
        if (!mapField.isMutable()) {
          imagePredictionScores_ = mapField.mutableCopy();
        }
        return imagePredictionScores_;
      }
      Map<String, Float>
      getMutableImagePredictionScoresMap() {
        return internalGetMutableImagePredictionScores();
      }

      public static final int CONFIDENCE_SCORE_FIELD_NUMBER = 3;
      private double confidenceScore_;
      /**
       * <code>double confidence_score = 3;</code>
       * @return The confidenceScore.
       */
      @Override
      public double getConfidenceScore() {
        return confidenceScore_;
      }
      /**
       * <code>double confidence_score = 3;</code>
       * @param value The confidenceScore to set.
       */
      void setConfidenceScore(double value) {

        confidenceScore_ = value;
      }
      /**
       * <code>double confidence_score = 3;</code>
       */
      void clearConfidenceScore() {

        confidenceScore_ = 0D;
      }

      public static final int DIFFERENCE_SCORE_FIELD_NUMBER = 4;
      private double differenceScore_;
      /**
       * <code>double difference_score = 4;</code>
       * @return The differenceScore.
       */
      @Override
      public double getDifferenceScore() {
        return differenceScore_;
      }
      /**
       * <code>double difference_score = 4;</code>
       * @param value The differenceScore to set.
       */
      void setDifferenceScore(double value) {

        differenceScore_ = value;
      }
      /**
       * <code>double difference_score = 4;</code>
       */
      void clearDifferenceScore() {

        differenceScore_ = 0D;
      }

      public static final int HIGH_CONFIDENCE_SCORE_FIELD_NUMBER = 5;
      private double highConfidenceScore_;
      /**
       * <code>double high_confidence_score = 5;</code>
       * @return The highConfidenceScore.
       */
      @Override
      public double getHighConfidenceScore() {
        return highConfidenceScore_;
      }
      /**
       * <code>double high_confidence_score = 5;</code>
       * @param value The highConfidenceScore to set.
       */
      void setHighConfidenceScore(double value) {

        highConfidenceScore_ = value;
      }
      /**
       * <code>double high_confidence_score = 5;</code>
       */
      void clearHighConfidenceScore() {

        highConfidenceScore_ = 0D;
      }

      public static final int ML_DURATION_MS_FIELD_NUMBER = 6;
      private long mlDurationMs_;
      /**
       * @return The mlDurationMs.
       */
      @Override
      public long getMlDurationMs() {
        return mlDurationMs_;
      }
      /**
       * @param value The mlDurationMs to set.
       */
      void setMlDurationMs(long value) {

        mlDurationMs_ = value;
      }
      void clearMlDurationMs() {

        mlDurationMs_ = 0L;
      }

      public static AutoCameraProto.MlDetail parseFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.MlDetail parseDelimitedFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.MlDetail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.MlDetail parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.MlDetail parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.MlDetail parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AutoCameraProto.MlDetail parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.MlDetail.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static AutoCameraProto.MlDetail.Builder newBuilder(AutoCameraProto.MlDetail prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser<AutoCameraProto.MlDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatch on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
          case 1:
            return null;
          case 0: {
            return (byte) 1;
          }
          case 2: {
              Object[] objects = new Object[] {
                "mlResult_",
                "imagePredictionScores_",
                AutoCameraProto.MlDetail.ImagePredictionScoresDefaultEntryHolder.defaultEntry,
                "confidenceScore_",
                "differenceScore_",
                "highConfidenceScore_",
                "mlDurationMs_",
              };
              String info =
                  "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002" +
                  "2\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new AutoCameraProto.MlDetail();
          }
          case 4: {
            return new AutoCameraProto.MlDetail.Builder(null);
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<AutoCameraProto.MlDetail> parser = PARSER;
            if (parser == null) {
              synchronized (AutoCameraProto.MlDetail.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<AutoCameraProto.MlDetail>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw null;
      }


      static final AutoCameraProto.MlDetail DEFAULT_INSTANCE;
      static {
        AutoCameraProto.MlDetail defaultInstance = new AutoCameraProto.MlDetail();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
          AutoCameraProto.MlDetail.class, defaultInstance);
      }

      public static AutoCameraProto.MlDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<AutoCameraProto.MlDetail> PARSER;


        /**
         * Builder for AutoCameraProto.MlDetail. Every getter reads the wrapped instance. Every setter
         * calls copyOnWrite before changing it, then returns this for chaining.
         */
        public final static class Builder extends
            GeneratedMessageLite.Builder<
                AutoCameraProto.MlDetail, AutoCameraProto.MlDetail.Builder>
            implements
            AutoCameraProto.MlDetailOrBuilder {
          // Used by AutoCameraProto.MlDetail.dynamicMethod to create a new builder.
          public Builder(AccessMarker marker) {
            // The marker is ignored; AutoCameraProto.MlDetail.dynamicMethod passes null here.
            this();
          }

          private Builder() {
            // Starts from the shared default instance, so a new builder reads as empty until a setter
            // runs.
            super(AutoCameraProto.MlDetail.DEFAULT_INSTANCE);
          }


          /**
           * <code>string ml_result = 1;</code>
           * @return The mlResult.
           */
          @Override
          public String getMlResult() {
            return instance.getMlResult();
          }
          /**
           * <code>string ml_result = 1;</code>
           * @return The bytes for mlResult.
           */
          @Override
          public ByteString
              getMlResultBytes() {
            return instance.getMlResultBytes();
          }
          /**
           * <code>string ml_result = 1;</code>
           * @param value The mlResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setMlResult(
              String value) {
            copyOnWrite();
            // A null value throws NullPointerException inside instance.setMlResult, after copyOnWrite has
            // already run.
            instance.setMlResult(value);
            return this;
          }
          /**
           * <code>string ml_result = 1;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder clearMlResult() {
            copyOnWrite();
            // Resets to the default instance's ml_result, never to null.
            instance.clearMlResult();
            return this;
          }
          /**
           * <code>string ml_result = 1;</code>
           * @param value The bytes for mlResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setMlResultBytes(
              ByteString value) {
            copyOnWrite();
            // The bytes must pass checkByteStringIsUtf8 and are then stored as a string.
            instance.setMlResultBytes(value);
            return this;
          }

          /**
           * The count is the size of the instance's map, so it always agrees with
           * getImagePredictionScoresMap().size().
           */
          @Override
          public int getImagePredictionScoresCount() {
            return instance.getImagePredictionScoresMap().size();
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */

          @Override
          public boolean containsImagePredictionScores(
              String key) {
            // A null key throws NullPointerException here, before any lookup.
            key.getClass(); /* isNull */
            return instance.getImagePredictionScoresMap().containsKey(key);
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */
          @Override

          public Map<String, Float> getImagePredictionScoresMap() {
            // This is a read-only view. Mutate through the put, remove and clear methods so that
            // copyOnWrite runs first.
            return Collections.unmodifiableMap(
                instance.getImagePredictionScoresMap());
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */
          @Override

          public float getImagePredictionScoresOrDefault(
              String key,
              float defaultValue) {
            key.getClass(); /* isNull */
            Map<String, Float> map =
                instance.getImagePredictionScoresMap();
            // An absent key yields defaultValue. A present key yields its stored value, even when that
            // equals defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */
          @Override

          public float getImagePredictionScoresOrThrow(
              String key) {
            key.getClass(); /* isNull */
            Map<String, Float> map =
                instance.getImagePredictionScoresMap();
            if (!map.containsKey(key)) {
              // No message is attached; call containsImagePredictionScores first to avoid the exception.
              throw new IllegalArgumentException();
            }
            return map.get(key);
          }
          public AutoCameraProto.MlDetail.Builder clearImagePredictionScores() {
            copyOnWrite();
            // The mutable-map accessor first swaps a non-mutable map for a mutable copy, so the shared
            // empty default map is never cleared in place.
            instance.getMutableImagePredictionScoresMap().clear();
            return this;
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */

          public AutoCameraProto.MlDetail.Builder removeImagePredictionScores(
              String key) {
            key.getClass(); /* isNull */
            copyOnWrite();
            // Removing an absent key leaves the map unchanged.
            instance.getMutableImagePredictionScoresMap().remove(key);
            return this;
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */
          public AutoCameraProto.MlDetail.Builder putImagePredictionScores(
              String key,
              float value) {
            key.getClass(); /* isNull */
            copyOnWrite();
            // An existing key is overwritten: putting "a"→0.5F and then "a"→0.7F leaves one entry, 0.7F.
            instance.getMutableImagePredictionScoresMap().put(key, value);
            return this;
          }
          /**
           * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
           */
          public AutoCameraProto.MlDetail.Builder putAllImagePredictionScores(
              Map<String, Float> values) {
            copyOnWrite();
            // Unlike the single-key methods, no null check on keys is made at this level.
            instance.getMutableImagePredictionScoresMap().putAll(values);
            return this;
          }

          /**
           * <code>double confidence_score = 3;</code>
           * @return The confidenceScore.
           */
          @Override
          public double getConfidenceScore() {
            return instance.getConfidenceScore();
          }
          /**
           * <code>double confidence_score = 3;</code>
           * @param value The confidenceScore to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setConfidenceScore(double value) {
            copyOnWrite();
            // Any double is stored as given, including NaN and negatives; clearConfidenceScore restores 0.
            instance.setConfidenceScore(value);
            return this;
          }
          /**
           * <code>double confidence_score = 3;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder clearConfidenceScore() {
            copyOnWrite();
            instance.clearConfidenceScore();
            return this;
          }

          /**
           * <code>double difference_score = 4;</code>
           * @return The differenceScore.
           */
          @Override
          public double getDifferenceScore() {
            return instance.getDifferenceScore();
          }
          /**
           * <code>double difference_score = 4;</code>
           * @param value The differenceScore to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setDifferenceScore(double value) {
            copyOnWrite();
            instance.setDifferenceScore(value);
            return this;
          }
          /**
           * <code>double difference_score = 4;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder clearDifferenceScore() {
            copyOnWrite();
            instance.clearDifferenceScore();
            return this;
          }

          /**
           * <code>double high_confidence_score = 5;</code>
           * @return The highConfidenceScore.
           */
          @Override
          public double getHighConfidenceScore() {
            return instance.getHighConfidenceScore();
          }
          /**
           * <code>double high_confidence_score = 5;</code>
           * @param value The highConfidenceScore to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setHighConfidenceScore(double value) {
            copyOnWrite();
            instance.setHighConfidenceScore(value);
            return this;
          }
          /**
           * <code>double high_confidence_score = 5;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder clearHighConfidenceScore() {
            copyOnWrite();
            instance.clearHighConfidenceScore();
            return this;
          }

          /**
           * @return The mlDurationMs.
           */
          @Override
          public long getMlDurationMs() {
            return instance.getMlDurationMs();
          }
          /**
           * @param value The mlDurationMs to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder setMlDurationMs(long value) {
            copyOnWrite();
            // ml_duration_ms is field 6. Any long is stored unchanged, negatives included.
            instance.setMlDurationMs(value);
            return this;
          }
          /**
           * @return This builder for chaining.
           */
          public AutoCameraProto.MlDetail.Builder clearMlDurationMs() {
            copyOnWrite();
            instance.clearMlDurationMs();
            return this;
          }
        }

        /**
         * Typed STRING-to-FLOAT entry template that AutoCameraProto.MlDetail passes to newMessageInfo for
         * image_prediction_scores.
         */
        final static class ImagePredictionScoresDefaultEntryHolder {
          static final MapEntryLite<
              String, Float> defaultEntry =
                  MapEntryLite.newDefaultInstance(
                      FieldType.STRING, "",
                      FieldType.FLOAT, 0F);

          private ImagePredictionScoresDefaultEntryHolder() {}
        }
    }

    /**
     * Read-only view shared by AutoCameraProto.MlDetail and its builder, so callers can read either
     * through one type. Map lookups reject null keys with NullPointerException. For a missing key,
     * getImagePredictionScoresOrThrow throws IllegalArgumentException, while
     * getImagePredictionScoresOrDefault returns the caller's default.
     */
    public interface MlDetailOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>string ml_result = 1;</code>
       * @return The mlResult.
       */
      String getMlResult();
      /**
       * <code>string ml_result = 1;</code>
       * @return The bytes for mlResult.
       */
      ByteString
          getMlResultBytes();

      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */
      int getImagePredictionScoresCount();
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */
      boolean containsImagePredictionScores(
          String key);
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */

      Map<String, Float>
      getImagePredictionScoresMap();
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */

      float getImagePredictionScoresOrDefault(
      String key,
      float defaultValue);
      /**
       * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
       */

      float getImagePredictionScoresOrThrow(
      String key);

      /**
       * <code>double confidence_score = 3;</code>
       * @return The confidenceScore.
       */
      double getConfidenceScore();

      /**
       * <code>double difference_score = 4;</code>
       * @return The differenceScore.
       */
      double getDifferenceScore();

      /**
       * <code>double high_confidence_score = 5;</code>
       * @return The highConfidenceScore.
       */
      double getHighConfidenceScore();

      /**
       * @return The mlDurationMs.
       */
      long getMlDurationMs();
    }

    public final static class ResDetail extends
        GeneratedMessageLite<
            AutoCameraProto.ResDetail, AutoCameraProto.ResDetail.Builder>
        implements
        AutoCameraProto.ResDetailOrBuilder {
      private ResDetail() {
        resResult_ = "";
        colorCastResult_ = "";
        ircfPeelingResult_ = "";
        blurryResult_ = "";
      }
      public static final int RES_RESULT_FIELD_NUMBER = 1;
      private String resResult_;
      /**
       * <code>string res_result = 1;</code>
       * @return The resResult.
       */
      @Override
      public String getResResult() {
        return resResult_;
      }
      /**
       * <code>string res_result = 1;</code>
       * @return The bytes for resResult.
       */
      @Override
      public ByteString
          getResResultBytes() {
        return ByteString.copyFromUtf8(resResult_);
      }
      /**
       * <code>string res_result = 1;</code>
       * @param value The resResult to set.
       */
      void setResResult(
          String value) {
        value.getClass();

        resResult_ = value;
      }
      /**
       * <code>string res_result = 1;</code>
       */
      void clearResResult() {

        resResult_ = getDefaultInstance().getResResult();
      }
      /**
       * <code>string res_result = 1;</code>
       * @param value The bytes for resResult to set.
       */
      void setResResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        resResult_ = value.toStringUtf8();

      }

      public static final int COLOR_CAST_RESULT_FIELD_NUMBER = 2;
      private String colorCastResult_;
      /**
       * <code>string color_cast_result = 2;</code>
       * @return The colorCastResult.
       */
      @Override
      public String getColorCastResult() {
        return colorCastResult_;
      }
      /**
       * <code>string color_cast_result = 2;</code>
       * @return The bytes for colorCastResult.
       */
      @Override
      public ByteString
          getColorCastResultBytes() {
        return ByteString.copyFromUtf8(colorCastResult_);
      }
      /**
       * <code>string color_cast_result = 2;</code>
       * @param value The colorCastResult to set.
       */
      void setColorCastResult(
          String value) {
        value.getClass();

        colorCastResult_ = value;
      }
      /**
       * <code>string color_cast_result = 2;</code>
       */
      void clearColorCastResult() {

        colorCastResult_ = getDefaultInstance().getColorCastResult();
      }
      /**
       * <code>string color_cast_result = 2;</code>
       * @param value The bytes for colorCastResult to set.
       */
      void setColorCastResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        colorCastResult_ = value.toStringUtf8();

      }

      public static final int IRCF_PEELING_RESULT_FIELD_NUMBER = 3;
      private String ircfPeelingResult_;
      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @return The ircfPeelingResult.
       */
      @Override
      public String getIrcfPeelingResult() {
        return ircfPeelingResult_;
      }
      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @return The bytes for ircfPeelingResult.
       */
      @Override
      public ByteString
          getIrcfPeelingResultBytes() {
        return ByteString.copyFromUtf8(ircfPeelingResult_);
      }
      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @param value The ircfPeelingResult to set.
       */
      void setIrcfPeelingResult(
          String value) {
        value.getClass();

        ircfPeelingResult_ = value;
      }
      /**
       * <code>string ircf_peeling_result = 3;</code>
       */
      void clearIrcfPeelingResult() {

        ircfPeelingResult_ = getDefaultInstance().getIrcfPeelingResult();
      }
      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @param value The bytes for ircfPeelingResult to set.
       */
      void setIrcfPeelingResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        ircfPeelingResult_ = value.toStringUtf8();

      }

      public static final int BLURRY_RESULT_FIELD_NUMBER = 4;
      private String blurryResult_;
      /**
       * <code>string blurry_result = 4;</code>
       * @return The blurryResult.
       */
      @Override
      public String getBlurryResult() {
        return blurryResult_;
      }
      /**
       * <code>string blurry_result = 4;</code>
       * @return The bytes for blurryResult.
       */
      @Override
      public ByteString
          getBlurryResultBytes() {
        return ByteString.copyFromUtf8(blurryResult_);
      }
      /**
       * <code>string blurry_result = 4;</code>
       * @param value The blurryResult to set.
       */
      void setBlurryResult(
          String value) {
        value.getClass();

        blurryResult_ = value;
      }
      /**
       * <code>string blurry_result = 4;</code>
       */
      void clearBlurryResult() {

        blurryResult_ = getDefaultInstance().getBlurryResult();
      }
      /**
       * <code>string blurry_result = 4;</code>
       * @param value The bytes for blurryResult to set.
       */
      void setBlurryResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        blurryResult_ = value.toStringUtf8();

      }

      public static final int BLURRY_SCORE_FIELD_NUMBER = 5;
      private double blurryScore_;
      /**
       * <code>double blurry_score = 5;</code>
       * @return The blurryScore.
       */
      @Override
      public double getBlurryScore() {
        return blurryScore_;
      }
      /**
       * <code>double blurry_score = 5;</code>
       * @param value The blurryScore to set.
       */
      void setBlurryScore(double value) {

        blurryScore_ = value;
      }
      /**
       * <code>double blurry_score = 5;</code>
       */
      void clearBlurryScore() {

        blurryScore_ = 0D;
      }

      public static final int BLURRY_THRESHOLD_FIELD_NUMBER = 6;
      private double blurryThreshold_;
      /**
       * <code>double blurry_threshold = 6;</code>
       * @return The blurryThreshold.
       */
      @Override
      public double getBlurryThreshold() {
        return blurryThreshold_;
      }
      /**
       * <code>double blurry_threshold = 6;</code>
       * @param value The blurryThreshold to set.
       */
      void setBlurryThreshold(double value) {

        blurryThreshold_ = value;
      }
      /**
       * <code>double blurry_threshold = 6;</code>
       */
      void clearBlurryThreshold() {

        blurryThreshold_ = 0D;
      }

      public static final int BLURRY_THRESHOLD_TO_JUDGE_FAIL_FIELD_NUMBER = 7;
      private double blurryThresholdToJudgeFail_;
      /**
       * <code>double blurry_threshold_to_judge_fail = 7;</code>
       * @return The blurryThresholdToJudgeFail.
       */
      @Override
      public double getBlurryThresholdToJudgeFail() {
        return blurryThresholdToJudgeFail_;
      }
      /**
       * <code>double blurry_threshold_to_judge_fail = 7;</code>
       * @param value The blurryThresholdToJudgeFail to set.
       */
      void setBlurryThresholdToJudgeFail(double value) {

        blurryThresholdToJudgeFail_ = value;
      }
      /**
       * <code>double blurry_threshold_to_judge_fail = 7;</code>
       */
      void clearBlurryThresholdToJudgeFail() {

        blurryThresholdToJudgeFail_ = 0D;
      }

      public static final int RES_DURATION_MS_FIELD_NUMBER = 8;
      private long resDurationMs_;
      /**
       * @return The resDurationMs.
       */
      @Override
      public long getResDurationMs() {
        return resDurationMs_;
      }
      /**
       * @param value The resDurationMs to set.
       */
      void setResDurationMs(long value) {

        resDurationMs_ = value;
      }
      void clearResDurationMs() {

        resDurationMs_ = 0L;
      }

      public static AutoCameraProto.ResDetail parseFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.ResDetail parseDelimitedFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.ResDetail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.ResDetail parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.ResDetail parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.ResDetail parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AutoCameraProto.ResDetail parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.ResDetail.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static AutoCameraProto.ResDetail.Builder newBuilder(AutoCameraProto.ResDetail prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser<AutoCameraProto.ResDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatch on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
          case 1:
            return null;
          case 0: {
            return (byte) 1;
          }
          case 2: {
              Object[] objects = new Object[] {
                "resResult_",
                "colorCastResult_",
                "ircfPeelingResult_",
                "blurryResult_",
                "blurryScore_",
                "blurryThreshold_",
                "blurryThresholdToJudgeFail_",
                "resDurationMs_",
              };
              String info =
                  "\u0004\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                  "\u0208\u0004\u0208\u0005\u0000\u0006\u0000\u0007\u0000\b\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new AutoCameraProto.ResDetail();
          }
          case 4: {
            return new AutoCameraProto.ResDetail.Builder(null);
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<AutoCameraProto.ResDetail> parser = PARSER;
            if (parser == null) {
              synchronized (AutoCameraProto.ResDetail.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<AutoCameraProto.ResDetail>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw null;
      }


      static final AutoCameraProto.ResDetail DEFAULT_INSTANCE;
      static {
        AutoCameraProto.ResDetail defaultInstance = new AutoCameraProto.ResDetail();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
          AutoCameraProto.ResDetail.class, defaultInstance);
      }

      public static AutoCameraProto.ResDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<AutoCameraProto.ResDetail> PARSER;


        /**
         * Builder for AutoCameraProto.ResDetail, which holds four string results, three double scores and
         * a long duration. Getters read the wrapped instance. Setters call copyOnWrite first and return
         * this for chaining.
         */
        public final static class Builder extends
            GeneratedMessageLite.Builder<
                AutoCameraProto.ResDetail, AutoCameraProto.ResDetail.Builder>
            implements
            AutoCameraProto.ResDetailOrBuilder {
          // Used by AutoCameraProto.ResDetail.dynamicMethod to create a new builder.
          public Builder(AccessMarker marker) {
            // The marker is ignored; AutoCameraProto.ResDetail.dynamicMethod passes null here.
            this();
          }

          private Builder() {
            // Starts from the shared default instance, so every field reads as its default value (0 for
            // the numbers) until set.
            super(AutoCameraProto.ResDetail.DEFAULT_INSTANCE);
          }


          /**
           * <code>string res_result = 1;</code>
           * @return The resResult.
           */
          @Override
          public String getResResult() {
            return instance.getResResult();
          }
          /**
           * <code>string res_result = 1;</code>
           * @return The bytes for resResult.
           */
          @Override
          public ByteString
              getResResultBytes() {
            return instance.getResResultBytes();
          }
          /**
           * <code>string res_result = 1;</code>
           * @param value The resResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setResResult(
              String value) {
            copyOnWrite();
            // A null value throws NullPointerException in instance.setResResult after copyOnWrite has run.
            // The same holds for the color cast, IRCF peeling and blurry string setters.
            instance.setResResult(value);
            return this;
          }
          /**
           * <code>string res_result = 1;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearResResult() {
            copyOnWrite();
            // Restores the default instance's res_result, never null; the other string clears behave the
            // same way.
            instance.clearResResult();
            return this;
          }
          /**
           * <code>string res_result = 1;</code>
           * @param value The bytes for resResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setResResultBytes(
              ByteString value) {
            copyOnWrite();
            // The bytes must pass checkByteStringIsUtf8 and are then stored as a string. getResResultBytes
            // therefore returns a fresh ByteChunk built from that string, not this one.
            instance.setResResultBytes(value);
            return this;
          }

          /**
           * <code>string color_cast_result = 2;</code>
           * @return The colorCastResult.
           */
          @Override
          public String getColorCastResult() {
            return instance.getColorCastResult();
          }
          /**
           * <code>string color_cast_result = 2;</code>
           * @return The bytes for colorCastResult.
           */
          @Override
          public ByteString
              getColorCastResultBytes() {
            return instance.getColorCastResultBytes();
          }
          /**
           * <code>string color_cast_result = 2;</code>
           * @param value The colorCastResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setColorCastResult(
              String value) {
            copyOnWrite();
            instance.setColorCastResult(value);
            return this;
          }
          /**
           * <code>string color_cast_result = 2;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearColorCastResult() {
            copyOnWrite();
            instance.clearColorCastResult();
            return this;
          }
          /**
           * <code>string color_cast_result = 2;</code>
           * @param value The bytes for colorCastResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setColorCastResultBytes(
              ByteString value) {
            copyOnWrite();
            instance.setColorCastResultBytes(value);
            return this;
          }

          /**
           * <code>string ircf_peeling_result = 3;</code>
           * @return The ircfPeelingResult.
           */
          @Override
          public String getIrcfPeelingResult() {
            return instance.getIrcfPeelingResult();
          }
          /**
           * <code>string ircf_peeling_result = 3;</code>
           * @return The bytes for ircfPeelingResult.
           */
          @Override
          public ByteString
              getIrcfPeelingResultBytes() {
            return instance.getIrcfPeelingResultBytes();
          }
          /**
           * <code>string ircf_peeling_result = 3;</code>
           * @param value The ircfPeelingResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setIrcfPeelingResult(
              String value) {
            copyOnWrite();
            instance.setIrcfPeelingResult(value);
            return this;
          }
          /**
           * <code>string ircf_peeling_result = 3;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearIrcfPeelingResult() {
            copyOnWrite();
            instance.clearIrcfPeelingResult();
            return this;
          }
          /**
           * <code>string ircf_peeling_result = 3;</code>
           * @param value The bytes for ircfPeelingResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setIrcfPeelingResultBytes(
              ByteString value) {
            copyOnWrite();
            instance.setIrcfPeelingResultBytes(value);
            return this;
          }

          /**
           * <code>string blurry_result = 4;</code>
           * @return The blurryResult.
           */
          @Override
          public String getBlurryResult() {
            return instance.getBlurryResult();
          }
          /**
           * <code>string blurry_result = 4;</code>
           * @return The bytes for blurryResult.
           */
          @Override
          public ByteString
              getBlurryResultBytes() {
            return instance.getBlurryResultBytes();
          }
          /**
           * <code>string blurry_result = 4;</code>
           * @param value The blurryResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setBlurryResult(
              String value) {
            copyOnWrite();
            instance.setBlurryResult(value);
            return this;
          }
          /**
           * <code>string blurry_result = 4;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearBlurryResult() {
            copyOnWrite();
            instance.clearBlurryResult();
            return this;
          }
          /**
           * <code>string blurry_result = 4;</code>
           * @param value The bytes for blurryResult to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setBlurryResultBytes(
              ByteString value) {
            copyOnWrite();
            instance.setBlurryResultBytes(value);
            return this;
          }

          /**
           * <code>double blurry_score = 5;</code>
           * @return The blurryScore.
           */
          @Override
          public double getBlurryScore() {
            return instance.getBlurryScore();
          }
          /**
           * <code>double blurry_score = 5;</code>
           * @param value The blurryScore to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setBlurryScore(double value) {
            copyOnWrite();
            // Stored as given, with no range check; NaN is accepted.
            instance.setBlurryScore(value);
            return this;
          }
          /**
           * <code>double blurry_score = 5;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearBlurryScore() {
            copyOnWrite();
            instance.clearBlurryScore();
            return this;
          }

          /**
           * <code>double blurry_threshold = 6;</code>
           * @return The blurryThreshold.
           */
          @Override
          public double getBlurryThreshold() {
            return instance.getBlurryThreshold();
          }
          /**
           * <code>double blurry_threshold = 6;</code>
           * @param value The blurryThreshold to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setBlurryThreshold(double value) {
            copyOnWrite();
            // blurry_threshold and blurry_threshold_to_judge_fail are set independently. Nothing here
            // keeps any order between them or relative to blurry_score.
            instance.setBlurryThreshold(value);
            return this;
          }
          /**
           * <code>double blurry_threshold = 6;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearBlurryThreshold() {
            copyOnWrite();
            // Clearing resets to 0, the same value an unset field reports.
            instance.clearBlurryThreshold();
            return this;
          }

          /**
           * <code>double blurry_threshold_to_judge_fail = 7;</code>
           * @return The blurryThresholdToJudgeFail.
           */
          @Override
          public double getBlurryThresholdToJudgeFail() {
            return instance.getBlurryThresholdToJudgeFail();
          }
          /**
           * <code>double blurry_threshold_to_judge_fail = 7;</code>
           * @param value The blurryThresholdToJudgeFail to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setBlurryThresholdToJudgeFail(double value) {
            copyOnWrite();
            instance.setBlurryThresholdToJudgeFail(value);
            return this;
          }
          /**
           * <code>double blurry_threshold_to_judge_fail = 7;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearBlurryThresholdToJudgeFail() {
            copyOnWrite();
            instance.clearBlurryThresholdToJudgeFail();
            return this;
          }

          /**
           * @return The resDurationMs.
           */
          @Override
          public long getResDurationMs() {
            return instance.getResDurationMs();
          }
          /**
           * @param value The resDurationMs to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder setResDurationMs(long value) {
            copyOnWrite();
            // res_duration_ms is field 8. Any long, including negatives, is stored unchanged.
            instance.setResDurationMs(value);
            return this;
          }
          /**
           * @return This builder for chaining.
           */
          public AutoCameraProto.ResDetail.Builder clearResDurationMs() {
            copyOnWrite();
            instance.clearResDurationMs();
            return this;
          }
        }
    }

    /**
     * Read-only view shared by AutoCameraProto.ResDetail and its builder. Unset strings read as the
     * default instance's values and unset numbers read as 0. With no has-methods for these fields,
     * callers cannot tell an unset field from one explicitly set to those values.
     */
    public interface ResDetailOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>string res_result = 1;</code>
       * @return The resResult.
       */
      String getResResult();
      /**
       * <code>string res_result = 1;</code>
       * @return The bytes for resResult.
       */
      ByteString
          getResResultBytes();

      /**
       * <code>string color_cast_result = 2;</code>
       * @return The colorCastResult.
       */
      String getColorCastResult();
      /**
       * <code>string color_cast_result = 2;</code>
       * @return The bytes for colorCastResult.
       */
      ByteString
          getColorCastResultBytes();

      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @return The ircfPeelingResult.
       */
      String getIrcfPeelingResult();
      /**
       * <code>string ircf_peeling_result = 3;</code>
       * @return The bytes for ircfPeelingResult.
       */
      ByteString
          getIrcfPeelingResultBytes();

      /**
       * <code>string blurry_result = 4;</code>
       * @return The blurryResult.
       */
      String getBlurryResult();
      /**
       * <code>string blurry_result = 4;</code>
       * @return The bytes for blurryResult.
       */
      ByteString
          getBlurryResultBytes();

      /**
       * <code>double blurry_score = 5;</code>
       * @return The blurryScore.
       */
      double getBlurryScore();

      /**
       * <code>double blurry_threshold = 6;</code>
       * @return The blurryThreshold.
       */
      double getBlurryThreshold();

      /**
       * <code>double blurry_threshold_to_judge_fail = 7;</code>
       * @return The blurryThresholdToJudgeFail.
       */
      double getBlurryThresholdToJudgeFail();

      /**
       * @return The resDurationMs.
       */
      long getResDurationMs();
    }

    public final static class SummaryResult extends
        GeneratedMessageLite<
            AutoCameraProto.SummaryResult, AutoCameraProto.SummaryResult.Builder>
        implements
        AutoCameraProto.SummaryResultOrBuilder {
      private SummaryResult() {
        file_ = "";
        result_ = "";
      }
      private int bitField0_;
      public static final int FILE_FIELD_NUMBER = 1;
      private String file_;
      /**
       * <code>string file = 1;</code>
       * @return The file.
       */
      @Override
      public String getFile() {
        return file_;
      }
      /**
       * <code>string file = 1;</code>
       * @return The bytes for file.
       */
      @Override
      public ByteString
          getFileBytes() {
        return ByteString.copyFromUtf8(file_);
      }
      /**
       * <code>string file = 1;</code>
       * @param value The file to set.
       */
      void setFile(
          String value) {
        value.getClass();

        file_ = value;
      }
      /**
       * <code>string file = 1;</code>
       */
      void clearFile() {

        file_ = getDefaultInstance().getFile();
      }
      /**
       * <code>string file = 1;</code>
       * @param value The bytes for file to set.
       */
      void setFileBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        file_ = value.toStringUtf8();

      }

      public static final int RESULT_FIELD_NUMBER = 2;
      private String result_;
      /**
       * <code>string result = 2;</code>
       * @return The result.
       */
      @Override
      public String getResult() {
        return result_;
      }
      /**
       * <code>string result = 2;</code>
       * @return The bytes for result.
       */
      @Override
      public ByteString
          getResultBytes() {
        return ByteString.copyFromUtf8(result_);
      }
      /**
       * <code>string result = 2;</code>
       * @param value The result to set.
       */
      void setResult(
          String value) {
        value.getClass();

        result_ = value;
      }
      /**
       * <code>string result = 2;</code>
       */
      void clearResult() {

        result_ = getDefaultInstance().getResult();
      }
      /**
       * <code>string result = 2;</code>
       * @param value The bytes for result to set.
       */
      void setResultBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();

      }

      public static final int ML_DETAIL_FIELD_NUMBER = 3;
      private AutoCameraProto.MlDetail mlDetail_;
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      @Override
      public boolean hasMlDetail() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      @Override
      public AutoCameraProto.MlDetail getMlDetail() {
        return mlDetail_ == null ? AutoCameraProto.MlDetail.getDefaultInstance() : mlDetail_;
      }
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      void setMlDetail(AutoCameraProto.MlDetail value) {
        value.getClass();
        mlDetail_ = value;
        bitField0_ |= 0x00000001;
        }
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      @SuppressWarnings("ReferenceEquality")
      void mergeMlDetail(AutoCameraProto.MlDetail value) {
        value.getClass();
        if (mlDetail_ != null &&
            mlDetail_ != AutoCameraProto.MlDetail.getDefaultInstance()) {
          mlDetail_ =
            AutoCameraProto.MlDetail.newBuilder(mlDetail_).mergeFrom(value).buildPartial();
        } else {
          mlDetail_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      void clearMlDetail() {  mlDetail_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int RES_DETAIL_FIELD_NUMBER = 4;
      private AutoCameraProto.ResDetail resDetail_;
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      @Override
      public boolean hasResDetail() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      @Override
      public AutoCameraProto.ResDetail getResDetail() {
        return resDetail_ == null ? AutoCameraProto.ResDetail.getDefaultInstance() : resDetail_;
      }
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      void setResDetail(AutoCameraProto.ResDetail value) {
        value.getClass();
        resDetail_ = value;
        bitField0_ |= 0x00000002;
        }
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      @SuppressWarnings("ReferenceEquality")
      void mergeResDetail(AutoCameraProto.ResDetail value) {
        value.getClass();
        if (resDetail_ != null &&
            resDetail_ != AutoCameraProto.ResDetail.getDefaultInstance()) {
          resDetail_ =
            AutoCameraProto.ResDetail.newBuilder(resDetail_).mergeFrom(value).buildPartial();
        } else {
          resDetail_ = value;
        }
        bitField0_ |= 0x00000002;
      }
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      void clearResDetail() {  resDetail_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
      }

      public static AutoCameraProto.SummaryResult parseFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.SummaryResult parseDelimitedFrom(
          InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.SummaryResult parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.SummaryResult parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AutoCameraProto.SummaryResult parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.SummaryResult parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AutoCameraProto.SummaryResult parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AutoCameraProto.SummaryResult.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static AutoCameraProto.SummaryResult.Builder newBuilder(AutoCameraProto.SummaryResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser<AutoCameraProto.SummaryResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatch on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
          case 1:
            return null;
          case 0: {
            return (byte) 1;
          }
          case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "file_",
                "result_",
                "mlDetail_",
                "resDetail_",
              };
              String info =
                  "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                  "\u0208\u0003\u1009\u0000\u0004\u1009\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new AutoCameraProto.SummaryResult();
          }
          case 4: {
            return new AutoCameraProto.SummaryResult.Builder(null);
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<AutoCameraProto.SummaryResult> parser = PARSER;
            if (parser == null) {
              synchronized (AutoCameraProto.SummaryResult.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<AutoCameraProto.SummaryResult>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw null;
      }


      static final AutoCameraProto.SummaryResult DEFAULT_INSTANCE;
      static {
        AutoCameraProto.SummaryResult defaultInstance = new AutoCameraProto.SummaryResult();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
          AutoCameraProto.SummaryResult.class, defaultInstance);
      }

      public static AutoCameraProto.SummaryResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<AutoCameraProto.SummaryResult> PARSER;


        /**
         * Builder for AutoCameraProto.SummaryResult. The two message fields keep presence bits in
         * bitField0_: 0x1 for ml_detail and 0x2 for res_detail. With both set the value is 3; clearing
         * ml_detail then leaves 2.
         */
        public final static class Builder extends
            GeneratedMessageLite.Builder<
                AutoCameraProto.SummaryResult, AutoCameraProto.SummaryResult.Builder>
            implements
            AutoCameraProto.SummaryResultOrBuilder {
          // Used by AutoCameraProto.SummaryResult.dynamicMethod to create a new builder.
          public Builder(AccessMarker marker) {
            this();
          }

          private Builder() {
            super(AutoCameraProto.SummaryResult.DEFAULT_INSTANCE);
          }


          /**
           * <code>string file = 1;</code>
           * @return The file.
           */
          @Override
          public String getFile() {
            return instance.getFile();
          }
          /**
           * <code>string file = 1;</code>
           * @return The bytes for file.
           */
          @Override
          public ByteString
              getFileBytes() {
            return instance.getFileBytes();
          }
          /**
           * <code>string file = 1;</code>
           * @param value The file to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder setFile(
              String value) {
            copyOnWrite();
            instance.setFile(value);
            return this;
          }
          /**
           * <code>string file = 1;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder clearFile() {
            copyOnWrite();
            instance.clearFile();
            return this;
          }
          /**
           * <code>string file = 1;</code>
           * @param value The bytes for file to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder setFileBytes(
              ByteString value) {
            copyOnWrite();
            instance.setFileBytes(value);
            return this;
          }

          /**
           * <code>string result = 2;</code>
           * @return The result.
           */
          @Override
          public String getResult() {
            return instance.getResult();
          }
          /**
           * <code>string result = 2;</code>
           * @return The bytes for result.
           */
          @Override
          public ByteString
              getResultBytes() {
            return instance.getResultBytes();
          }
          /**
           * <code>string result = 2;</code>
           * @param value The result to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder setResult(
              String value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
          }
          /**
           * <code>string result = 2;</code>
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
          }
          /**
           * <code>string result = 2;</code>
           * @param value The bytes for result to set.
           * @return This builder for chaining.
           */
          public AutoCameraProto.SummaryResult.Builder setResultBytes(
              ByteString value) {
            copyOnWrite();
            instance.setResultBytes(value);
            return this;
          }

          @Override
          public boolean hasMlDetail() {
            // True only after setMlDetail or mergeMlDetail, and false again after clearMlDetail.
            return instance.hasMlDetail();
          }
          /**
           * <code>MlDetail ml_detail = 3;</code>
           */
          @Override
          public AutoCameraProto.MlDetail getMlDetail() {
            // Never null: when ml_detail is unset, the default MlDetail is returned. Use hasMlDetail to
            // tell an unset field from an empty one.
            return instance.getMlDetail();
          }
          /**
           * <code>MlDetail ml_detail = 3;</code>
           */
          public AutoCameraProto.SummaryResult.Builder setMlDetail(
              AutoCameraProto.MlDetail value) {
            copyOnWrite();
            // A null value throws NullPointerException in instance.setMlDetail, after copyOnWrite has run.
            instance.setMlDetail(value);
            return this;
          }
          /**
           * <code>MlDetail ml_detail = 3;</code>
           */
          public AutoCameraProto.SummaryResult.Builder setMlDetail(
              AutoCameraProto.MlDetail.Builder builderForValue) {
            copyOnWrite();
            // The given builder is built at this call. A null builder throws NullPointerException here.
            instance.setMlDetail(builderForValue.build());
            return this;
          }
          /**
           * <code>MlDetail ml_detail = 3;</code>
           */
          public AutoCameraProto.SummaryResult.Builder mergeMlDetail(AutoCameraProto.MlDetail value) {
            copyOnWrite();
            // If the current value is unset or is the default instance, value replaces it. Otherwise both
            // are merged into a new message. The presence bit is set either way.
            instance.mergeMlDetail(value);
            return this;
          }
          /**
           * <code>MlDetail ml_detail = 3;</code>
           */
          public AutoCameraProto.SummaryResult.Builder clearMlDetail() {
            copyOnWrite();
            // Sets the field to null and clears bit 0x1, so getMlDetail then returns the default instance.
            instance.clearMlDetail();
            return this;
          }

          @Override
          public boolean hasResDetail() {
            return instance.hasResDetail();
          }
          /**
           * <code>ResDetail res_detail = 4;</code>
           */
          @Override
          public AutoCameraProto.ResDetail getResDetail() {
            return instance.getResDetail();
          }
          /**
           * <code>ResDetail res_detail = 4;</code>
           */
          public AutoCameraProto.SummaryResult.Builder setResDetail(
              AutoCameraProto.ResDetail value) {
            copyOnWrite();
            instance.setResDetail(value);
            return this;
          }
          /**
           * <code>ResDetail res_detail = 4;</code>
           */
          public AutoCameraProto.SummaryResult.Builder setResDetail(
              AutoCameraProto.ResDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setResDetail(builderForValue.build());
            return this;
          }
          /**
           * <code>ResDetail res_detail = 4;</code>
           */
          public AutoCameraProto.SummaryResult.Builder mergeResDetail(AutoCameraProto.ResDetail value) {
            copyOnWrite();
            // Follows the same rule as mergeMlDetail, using bit 0x2.
            instance.mergeResDetail(value);
            return this;
          }
          /**
           * <code>ResDetail res_detail = 4;</code>
           */
          public AutoCameraProto.SummaryResult.Builder clearResDetail() {
            copyOnWrite();
            instance.clearResDetail();
            return this;
          }
        }
    }

    /**
     * Read-only view shared by AutoCameraProto.SummaryResult and its builder. Only the two message
     * fields have has-methods, and their getters never return null.
     */
    public interface SummaryResultOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>string file = 1;</code>
       * @return The file.
       */
      String getFile();
      /**
       * <code>string file = 1;</code>
       * @return The bytes for file.
       */
      ByteString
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
      ByteString
          getResultBytes();

      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      boolean hasMlDetail();
      /**
       * <code>MlDetail ml_detail = 3;</code>
       */
      AutoCameraProto.MlDetail getMlDetail();

      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      boolean hasResDetail();
      /**
       * <code>ResDetail res_detail = 4;</code>
       */
      AutoCameraProto.ResDetail getResDetail();
    }
}
