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

public final class Remotemessage$RemoteError extends GeneratedMessageLite<Remotemessage$RemoteError, RemoteErrorBuilder> implements MessageLiteOrBuilder {
    private static final Remotemessage$RemoteError DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<Remotemessage$RemoteError> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private Remotemessage$RemoteMessage message_;
    private boolean value_;

    private Remotemessage$RemoteError() {
    }

    public static final class RemoteErrorBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteError, RemoteErrorBuilder> implements MessageLiteOrBuilder {
        private RemoteErrorBuilder() {
            super(Remotemessage$RemoteError.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteError();
            case NEW_BUILDER:
                return new RemoteErrorBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\t", new Object[]{"value_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteError> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteError.class) {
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

    public Remotemessage$RemoteMessage getMessage() {
        Remotemessage$RemoteMessage remotemessage$RemoteMessage = this.message_;
        return remotemessage$RemoteMessage == null ? Remotemessage$RemoteMessage.getDefaultInstance() : remotemessage$RemoteMessage;
    }

    public boolean getValue() {
        return this.value_;
    }

    static {
        Remotemessage$RemoteError remotemessage$RemoteError = new Remotemessage$RemoteError();
        DEFAULT_INSTANCE = remotemessage$RemoteError;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteError.class, remotemessage$RemoteError);
    }

    private void clearMessage() {
        this.message_ = null;
    }

    private void clearValue() {
        this.value_ = false;
    }

    public static Remotemessage$RemoteError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteErrorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasMessage() {
        return this.message_ != null;
    }

    public static Parser<Remotemessage$RemoteError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void mergeMessage(Remotemessage$RemoteMessage value) {
        value.getClass();
        Remotemessage$RemoteMessage remotemessage$RemoteMessage = this.message_;
        if (remotemessage$RemoteMessage != null && remotemessage$RemoteMessage != Remotemessage$RemoteMessage.getDefaultInstance()) {
            this.message_ = Remotemessage$RemoteMessage.newBuilder(this.message_).mergeFrom(value).c();
        } else {
            this.message_ = value;
        }
    }

    private void setMessage(Remotemessage$RemoteMessage value) {
        value.getClass();
        this.message_ = value;
    }

    private void setValue(boolean value) {
        this.value_ = value;
    }

    public static RemoteErrorBuilder newBuilder(Remotemessage$RemoteError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Remotemessage$RemoteError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteError parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteError parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
