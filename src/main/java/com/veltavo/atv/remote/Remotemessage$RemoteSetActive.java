package com.veltavo.atv.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Remotemessage$RemoteSetActive extends GeneratedMessageLite<Remotemessage$RemoteSetActive, Remotemessage$RemoteSetActive.RemoteSetActiveBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private static final Remotemessage$RemoteSetActive DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteSetActive> PARSER;
    private int active_;

    public static final class RemoteSetActiveBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteSetActive, RemoteSetActiveBuilder> implements MessageLiteOrBuilder {
        private RemoteSetActiveBuilder() {
            super(Remotemessage$RemoteSetActive.DEFAULT_INSTANCE);
        }
    }

    static {
        Remotemessage$RemoteSetActive remotemessage$RemoteSetActive = new Remotemessage$RemoteSetActive();
        DEFAULT_INSTANCE = remotemessage$RemoteSetActive;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteSetActive.class, remotemessage$RemoteSetActive);
    }

    private Remotemessage$RemoteSetActive() {
    }

    private void clearActive() {
        this.active_ = 0;
    }

    public static Remotemessage$RemoteSetActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteSetActiveBuilder newBuilder() {
        return (RemoteSetActiveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Remotemessage$RemoteSetActive parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteSetActive parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Remotemessage$RemoteSetActive> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActive(int i) {
        this.active_ = i;
    }

    public int getActive() {
        return this.active_;
    }

    public static RemoteSetActiveBuilder newBuilder(Remotemessage$RemoteSetActive remotemessage$RemoteSetActive) {
        return (RemoteSetActiveBuilder) DEFAULT_INSTANCE.createBuilder(remotemessage$RemoteSetActive);
    }

    public static Remotemessage$RemoteSetActive parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteSetActive parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Remotemessage$RemoteSetActive parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Remotemessage$RemoteSetActive parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Remotemessage$RemoteSetActive parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Remotemessage$RemoteSetActive parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Remotemessage$RemoteSetActive parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteSetActive parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteSetActive parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Remotemessage$RemoteSetActive parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteSetActive();
            case NEW_BUILDER:
                return new RemoteSetActiveBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"active_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteSetActive> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteSetActive.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
