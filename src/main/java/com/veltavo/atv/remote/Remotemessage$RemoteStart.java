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

public final class Remotemessage$RemoteStart extends GeneratedMessageLite<Remotemessage$RemoteStart, Remotemessage$RemoteStart.RemoteStartBuilder> implements MessageLiteOrBuilder {
    private static final Remotemessage$RemoteStart DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteStart> PARSER = null;
    public static final int STARTED_FIELD_NUMBER = 1;
    private boolean started_;

    private Remotemessage$RemoteStart() {
    }

    public boolean getStarted() {
        return this.started_;
    }

    private void setStarted(boolean value) {
        this.started_ = value;
    }

    private void clearStarted() {
        this.started_ = false;
    }

    public static Remotemessage$RemoteStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteStart parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteStart parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteStart parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteStartBuilder newBuilder() {
        return (RemoteStartBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteStartBuilder newBuilder(Remotemessage$RemoteStart prototype) {
        return (RemoteStartBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class RemoteStartBuilder extends Builder<Remotemessage$RemoteStart, RemoteStartBuilder> implements MessageLiteOrBuilder {
        private RemoteStartBuilder() {
            super(Remotemessage$RemoteStart.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Remotemessage$RemoteStart();
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteStart.class, DEFAULT_INSTANCE);
    }

    public static Remotemessage$RemoteStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Remotemessage$RemoteStart> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteStart();
            case NEW_BUILDER:
                return new RemoteStartBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"started_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteStart> tmp = PARSER;
                if (tmp == null) {
                    synchronized (Remotemessage$RemoteStart.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
