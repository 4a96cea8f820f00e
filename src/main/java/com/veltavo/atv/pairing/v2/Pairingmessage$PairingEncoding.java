package com.veltavo.atv.pairing.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pairingmessage$PairingEncoding extends GeneratedMessageLite<Pairingmessage$PairingEncoding, Pairingmessage$PairingEncoding.Builder> implements MessageLiteOrBuilder {
    private static final Pairingmessage$PairingEncoding DEFAULT_INSTANCE;
    private static volatile Parser<Pairingmessage$PairingEncoding> PARSER = null;
    public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int symbolLength_;
    private int type_;

    public enum EncodingType implements Internal.EnumLite {
        ENCODING_TYPE_UNKNOWN(0),
        ENCODING_TYPE_ALPHANUMERIC(1),
        ENCODING_TYPE_NUMERIC(2),
        ENCODING_TYPE_HEXADECIMAL(3),
        ENCODING_TYPE_QRCODE(4),
        UNRECOGNIZED(-1);
        
        private static final Internal.EnumLiteMap<EncodingType> VALUE_CONVERTER = new Internal.EnumLiteMap<EncodingType>() {
            @Override
            public EncodingType findValueByNumber(int i) {
                return EncodingType.forNumber(i);
            }
        };
        private final int number;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static EncodingType forNumber(int i) {
            if (i == 0) {
                return ENCODING_TYPE_UNKNOWN;
            }
            if (i == 1) {
                return ENCODING_TYPE_ALPHANUMERIC;
            }
            if (i == 2) {
                return ENCODING_TYPE_NUMERIC;
            }
            if (i == 3) {
                return ENCODING_TYPE_HEXADECIMAL;
            }
            if (i != 4) {
                return null;
            }
            return ENCODING_TYPE_QRCODE;
        }

        private EncodingType(int i) {
            this.number = i;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Pairingmessage$PairingEncoding, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Pairingmessage$PairingEncoding.DEFAULT_INSTANCE);
        }
    }

    private Pairingmessage$PairingEncoding() {
    }

    public int getTypeValue() {
        return this.type_;
    }

    public EncodingType getType() {
        EncodingType forNumber = EncodingType.forNumber(this.type_);
        return forNumber == null ? EncodingType.UNRECOGNIZED : forNumber;
    }

    private void setType(EncodingType encodingType) {
        this.type_ = encodingType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public int getSymbolLength() {
        return this.symbolLength_;
    }

    private void setSymbolLength(int i) {
        this.symbolLength_ = i;
    }

    private void clearSymbolLength() {
        this.symbolLength_ = 0;
    }

    public static Pairingmessage$PairingEncoding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Pairingmessage$PairingEncoding> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Pairingmessage$PairingEncoding parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Pairingmessage$PairingEncoding parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Pairingmessage$PairingEncoding parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Pairingmessage$PairingEncoding parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Pairingmessage$PairingEncoding parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Pairingmessage$PairingEncoding parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Pairingmessage$PairingEncoding parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingEncoding parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Pairingmessage$PairingEncoding parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingEncoding parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Pairingmessage$PairingEncoding parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Pairingmessage$PairingEncoding parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Pairingmessage$PairingEncoding pairingmessage$PairingEncoding) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pairingmessage$PairingEncoding);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Pairingmessage$PairingEncoding();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[]{"type_", "symbolLength_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Pairingmessage$PairingEncoding.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Pairingmessage$PairingEncoding pairingmessage$PairingEncoding = new Pairingmessage$PairingEncoding();
        DEFAULT_INSTANCE = pairingmessage$PairingEncoding;
        GeneratedMessageLite.registerDefaultInstance(Pairingmessage$PairingEncoding.class, pairingmessage$PairingEncoding);
    }
}
