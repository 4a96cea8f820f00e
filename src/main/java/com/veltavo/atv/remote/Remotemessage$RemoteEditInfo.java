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

public final class Remotemessage$RemoteEditInfo extends GeneratedMessageLite<Remotemessage$RemoteEditInfo, Remotemessage$RemoteEditInfo.RemoteEditInfoBuilder> implements MessageLiteOrBuilder {
    public static final int INSERT_FIELD_NUMBER = 2;
    private static final Remotemessage$RemoteEditInfo DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteEditInfo> PARSER;
    private int insert_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteEditInfo();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new RemoteEditInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0004", new Object[]{"insert_"});
            case GET_PARSER:
                Parser<Remotemessage$RemoteEditInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteEditInfo.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    private Remotemessage$RemoteEditInfo() {
    }

    public static Remotemessage$RemoteEditInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteEditInfoBuilder newBuilder() {
        return (RemoteEditInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteEditInfoBuilder newBuilder(Remotemessage$RemoteEditInfo info) {
        return (RemoteEditInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static Parser<Remotemessage$RemoteEditInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Remotemessage$RemoteEditInfo parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Remotemessage$RemoteEditInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteEditInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public int getInsert() {
        return this.insert_;
    }

    private void setInsert(int value) {
        this.insert_ = value;
    }

    private void clearInsert() {
        this.insert_ = 0;
    }

    static {
        Remotemessage$RemoteEditInfo remotemessage$RemoteEditInfo = new Remotemessage$RemoteEditInfo();
        DEFAULT_INSTANCE = remotemessage$RemoteEditInfo;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteEditInfo.class, remotemessage$RemoteEditInfo);
    }

    public static final class RemoteEditInfoBuilder
            extends GeneratedMessageLite.Builder<Remotemessage$RemoteEditInfo, RemoteEditInfoBuilder>
            implements MessageLiteOrBuilder {
        private RemoteEditInfoBuilder() {
            super(Remotemessage$RemoteEditInfo.DEFAULT_INSTANCE);
        }
    }
}
