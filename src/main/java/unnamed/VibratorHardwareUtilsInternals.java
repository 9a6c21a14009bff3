package unnamed;

/**
 * Library-internal code that R8 merged into VibratorHardwareUtils (protobuf-javalite: the bodies of
 * the generated BdlChargingPolicyMessage.Builder setters, copyOnWrite and the instance's fields,
 * inlined into setFloatValue and setIndexValue, which now call those setters); kept out of the
 * build.
 */
final class VibratorHardwareUtilsInternals {

    // setFloatValue(float value, ProtoBuilder protoBuilder)
    static void setMaxChargingWatt(float value, ProtoBuilder protoBuilder) {
        // The copy must happen before the instance is read, so the write lands on the builder's
        // own instance.
        protoBuilder.copyOnWrite();
        BdlChargingPolicyMessage msg = (BdlChargingPolicyMessage) protoBuilder.instance;
        BdlChargingPolicyMessage defaultInstance = BdlChargingPolicyMessage.DEFAULT_INSTANCE;
        // Presence bit 2 marks the float as set. Bit 1 belongs to the enum field.
        msg.presenceBits |= 2;
        msg.floatValue = value;
    }

    // setIndexValue(int index, ProtoBuilder protoBuilder)
    static void setCurrentProfileType(int index, ProtoBuilder protoBuilder) {
        protoBuilder.copyOnWrite();
        BdlChargingPolicyMessage msg = (BdlChargingPolicyMessage) protoBuilder.instance;
        BdlChargingPolicyMessage defaultInstance = BdlChargingPolicyMessage.DEFAULT_INSTANCE;
        // Index 1 stores the unrecognized enum value. Any other index is stored shifted down by 2,
        // so 5 becomes 3.
        msg.enumNumber = index == 1 ? ProtoEnums.unrecognizedValue() : index - 2;
        msg.presenceBits |= 1;
    }
}
