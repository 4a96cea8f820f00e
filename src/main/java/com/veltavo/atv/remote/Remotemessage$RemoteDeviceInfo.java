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

public final class Remotemessage$RemoteDeviceInfo extends GeneratedMessageLite<Remotemessage$RemoteDeviceInfo, Remotemessage$RemoteDeviceInfo.RemoteDeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    private static final Remotemessage$RemoteDeviceInfo DEFAULT_INSTANCE;
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<Remotemessage$RemoteDeviceInfo> PARSER = null;
    public static final int UNKNOWN1_FIELD_NUMBER = 3;
    public static final int UNKNOWN2_FIELD_NUMBER = 4;
    public static final int VENDOR_FIELD_NUMBER = 2;
    private String appVersion_ = "";
    private int unknown1_;
    private String vendor_ = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteDeviceInfo();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new RemoteDeviceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_"});
            case GET_PARSER:
                Parser<Remotemessage$RemoteDeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteDeviceInfo.class) {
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

    private Remotemessage$RemoteDeviceInfo() {
    }

    private String model_ = "";
    private String unknown2_ = "";
    private String packageName_ = "";

    public static Remotemessage$RemoteDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteDeviceInfoBuilder newBuilder() {
        return (RemoteDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteDeviceInfoBuilder newBuilder(Remotemessage$RemoteDeviceInfo info) {
        return (RemoteDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static Parser<Remotemessage$RemoteDeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Remotemessage$RemoteDeviceInfo parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Remotemessage$RemoteDeviceInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public String getModel() {
        return this.model_;
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(this.model_);
    }

    private void setModel(String value) {
        value.getClass();
        this.model_ = value;
    }

    private void setModelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.model_ = value.toStringUtf8();
    }

    private void clearModel() {
        this.model_ = getDefaultInstance().getModel();
    }

    public String getVendor() {
        return this.vendor_;
    }

    public ByteString getVendorBytes() {
        return ByteString.copyFromUtf8(this.vendor_);
    }

    private void setVendor(String value) {
        value.getClass();
        this.vendor_ = value;
    }

    private void setVendorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vendor_ = value.toStringUtf8();
    }

    private void clearVendor() {
        this.vendor_ = getDefaultInstance().getVendor();
    }

    public int getUnknown1() {
        return this.unknown1_;
    }

    private void setUnknown1(int value) {
        this.unknown1_ = value;
    }

    private void clearUnknown1() {
        this.unknown1_ = 0;
    }

    public String getUnknown2() {
        return this.unknown2_;
    }

    public ByteString getUnknown2Bytes() {
        return ByteString.copyFromUtf8(this.unknown2_);
    }

    private void setUnknown2(String value) {
        value.getClass();
        this.unknown2_ = value;
    }

    private void setUnknown2Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.unknown2_ = value.toStringUtf8();
    }

    private void clearUnknown2() {
        this.unknown2_ = getDefaultInstance().getUnknown2();
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }

    private void setPackageNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    private void setAppVersion(String value) {
        value.getClass();
        this.appVersion_ = value;
    }

    private void setAppVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appVersion_ = value.toStringUtf8();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    static {
        Remotemessage$RemoteDeviceInfo remotemessage$RemoteDeviceInfo = new Remotemessage$RemoteDeviceInfo();
        DEFAULT_INSTANCE = remotemessage$RemoteDeviceInfo;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteDeviceInfo.class, remotemessage$RemoteDeviceInfo);
    }

    public static final class RemoteDeviceInfoBuilder
            extends GeneratedMessageLite.Builder<Remotemessage$RemoteDeviceInfo, RemoteDeviceInfoBuilder>
            implements MessageLiteOrBuilder {
        private RemoteDeviceInfoBuilder() {
            super(Remotemessage$RemoteDeviceInfo.DEFAULT_INSTANCE);
        }
    }
}
