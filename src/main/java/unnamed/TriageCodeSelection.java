package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TriageCodeSelection extends GeneratedMessageLite<TriageCodeSelection, TriageCodeSelection.Builder> implements TriageCodeSelectionOrBuilder {
  public static final TriageCodeSelection DEFAULT_INSTANCE = new TriageCodeSelection();

  public String b = "";
  public String c = "";

  private TriageCodeSelection() {
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object o1, Object o2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] newFields = { "b", "c" };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", newFields);
      case 3:
        return new TriageCodeSelection();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(TriageCodeSelection.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TriageCodeSelection prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static TriageCodeSelection parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (TriageCodeSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TriageCodeSelection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Builder of TriageCodeSelection: each setter copies the shared instance before its first write. */
  public static final class Builder extends GeneratedMessageLite.Builder<TriageCodeSelection, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
