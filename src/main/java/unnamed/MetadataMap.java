package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class MetadataMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetadataMap DEFAULT_INSTANCE = new MetadataMap();
    
    public MapFieldLite b;
    
    public MapFieldLite c;
    
    private MetadataMap() {
        MapFieldLite empty = MapFieldLite.emptyMapField();
        b = empty;
        c = empty;
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""), "c", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "") };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new MetadataMap();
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
        registerDefaultInstance(MetadataMap.class, DEFAULT_INSTANCE);
    }
}
