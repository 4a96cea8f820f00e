package com.veltavo.atv.remote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Remotemessage$RemoteAppLinkLaunchRequest extends GeneratedMessageLite<Remotemessage$RemoteAppLinkLaunchRequest, Remotemessage$RemoteAppLinkLaunchRequest.RemoteAppLinkLaunchRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_LINK_FIELD_NUMBER = 1;
    private static final Remotemessage$RemoteAppLinkLaunchRequest DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteAppLinkLaunchRequest> PARSER;
    private String appLink_;

    public static final class RemoteAppLinkLaunchRequestBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteAppLinkLaunchRequest, Remotemessage$RemoteAppLinkLaunchRequest.RemoteAppLinkLaunchRequestBuilder> implements MessageLiteOrBuilder {
        private RemoteAppLinkLaunchRequestBuilder() {
            super(Remotemessage$RemoteAppLinkLaunchRequest.DEFAULT_INSTANCE);
        }
    }

    private Remotemessage$RemoteAppLinkLaunchRequest() {
        this.appLink_ = "";
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteAppLinkLaunchRequestBuilder newBuilder() {
        return (RemoteAppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getAppLink() {
        return this.appLink_;
    }

    public ByteString getAppLinkBytes() {
        return ByteString.copyFromUtf8(this.appLink_);
    }

    private void setAppLink(String value) {
        value.getClass();
        this.appLink_ = value;
    }

    private void clearAppLink() {
        this.appLink_ = getDefaultInstance().getAppLink();
    }

    private void setAppLinkBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appLink_ = value.toStringUtf8();
    }

    static {
        Remotemessage$RemoteAppLinkLaunchRequest defaultInstance = new Remotemessage$RemoteAppLinkLaunchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteAppLinkLaunchRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Remotemessage$RemoteAppLinkLaunchRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteAppLinkLaunchRequest();
            case NEW_BUILDER:
                return new RemoteAppLinkLaunchRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"appLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteAppLinkLaunchRequest.class) {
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

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequestBuilder newBuilder(Remotemessage$RemoteAppLinkLaunchRequest prototype) {
        return (RemoteAppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteAppLinkLaunchRequest parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Remotemessage$RemoteAppLinkLaunchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
