package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChargingResult extends GeneratedMessageLite<ChargingResult, ChargingResult.Builder> implements MessageLiteOrBuilder {
  public static final ChargingResult DEFAULT_INSTANCE;
  private static volatile Parser parser;
  // Field names are looked up through the message info below.
  public int b;
  public boolean c;
  public boolean d;

  private ChargingResult() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 1:
        return null;
      case 0:
        return (byte) 1;
      case 3:
        return new ChargingResult();
      case 4:
        return new Builder();
      case 2:
        {
          Object[] objects = {"b", "c", "d"};
          return newMessageInfo(
              DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u1007\0", objects);
        }
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = parser;
          if (p == null) {
            synchronized (ChargingResult.class) {
              p = parser;
              if (p == null) {
                p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }

          return p;
        }
      default:
        throw null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ChargingResult();
    registerDefaultInstance(ChargingResult.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ChargingResult prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ChargingResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ChargingResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargingResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean getPlugged() {
    return c;
  }

  public boolean getQuickCharging() {
    return d;
  }

  public boolean hasQuickCharging() {
    return (b & 1) != 0;
  }

  /** Builder of ChargingResult: each setter copies the shared instance before its first write. */
  public static final class Builder extends GeneratedMessageLite.Builder<ChargingResult, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPlugged(boolean value) {
      copyOnWrite();
      ((ChargingResult) instance).c = value;
      return this;
    }

    public Builder setQuickCharging(boolean value) {
      copyOnWrite();
      ((ChargingResult) instance).b |= 1;
      ((ChargingResult) instance).d = value;
      return this;
    }
  }
}
