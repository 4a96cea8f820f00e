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

public final class Remotemessage$RemoteConfigure extends GeneratedMessageLite<Remotemessage$RemoteConfigure, Remotemessage$RemoteConfigure.RemoteConfigureBuilder> implements MessageLiteOrBuilder {
    public static final int CODE1_FIELD_NUMBER = 1;
    private static final Remotemessage$RemoteConfigure DEFAULT_INSTANCE;
    public static final int DEVICE_INFO_FIELD_NUMBER = 2;
    private static volatile Parser<Remotemessage$RemoteConfigure> PARSER;
    private int code1_;
    private Remotemessage$RemoteDeviceInfo deviceInfo_;

    public static final class RemoteConfigureBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteConfigure, Remotemessage$RemoteConfigure.RemoteConfigureBuilder> implements MessageLiteOrBuilder {
        private RemoteConfigureBuilder() {
            super(Remotemessage$RemoteConfigure.DEFAULT_INSTANCE);
        }
    }

    private Remotemessage$RemoteConfigure() {
    }

    public int getCode1() {
        return this.code1_;
    }

    private void setCode1(int value) {
        this.code1_ = value;
    }

    private void clearCode1() {
        this.code1_ = 0;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public Remotemessage$RemoteDeviceInfo getDeviceInfo() {
        Remotemessage$RemoteDeviceInfo deviceInfo = this.deviceInfo_;
        return deviceInfo == null ? Remotemessage$RemoteDeviceInfo.getDefaultInstance() : deviceInfo;
    }

    private void setDeviceInfo(Remotemessage$RemoteDeviceInfo value) {
        value.getClass();
        this.deviceInfo_ = value;
    }

    private void mergeDeviceInfo(Remotemessage$RemoteDeviceInfo value) {
        value.getClass();
        Remotemessage$RemoteDeviceInfo deviceInfo = this.deviceInfo_;
        if (deviceInfo == null || deviceInfo == Remotemessage$RemoteDeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = value;
            return;
        }
        this.deviceInfo_ = (Remotemessage$RemoteDeviceInfo) ((Remotemessage$RemoteDeviceInfo.RemoteDeviceInfoBuilder) Remotemessage$RemoteDeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(value)).buildPartial();
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    static {
        Remotemessage$RemoteConfigure defaultInstance = new Remotemessage$RemoteConfigure();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteConfigure.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Remotemessage$RemoteConfigure> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteConfigure();
            case NEW_BUILDER:
                return new RemoteConfigureBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"code1_", "deviceInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteConfigure.class) {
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

    public static Remotemessage$RemoteConfigure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteConfigureBuilder newBuilder() {
        return (RemoteConfigureBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Remotemessage$RemoteConfigure parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteConfigure parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteConfigure parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteConfigure parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteConfigure parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteConfigure parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteConfigure parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteConfigure parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteConfigure parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteConfigure parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfigureBuilder newBuilder(Remotemessage$RemoteConfigure prototype) {
        return (RemoteConfigureBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Remotemessage$RemoteConfigure parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteConfigure parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Remotemessage$RemoteConfigure> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
