package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TriageCodeSelection extends GeneratedMessageLite implements TriageCodeSelectionOrBuilder {
  public static final TriageCodeSelection DEFAULT_INSTANCE = new TriageCodeSelection();

  public String b = "";
  public String c = "";

  private TriageCodeSelection() {
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object o1, Object o2) {
    switch (method.ordinal()) {
      case 2:
        Object[] newFields = { "b", "c" };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", newFields);
      case 3:
        return new TriageCodeSelection();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
}
