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

public final class Remotemessage$RemoteResetPreferredAudioDevice extends GeneratedMessageLite<Remotemessage$RemoteResetPreferredAudioDevice, Remotemessage$RemoteResetPreferredAudioDevice.RemoteResetPreferredAudioDeviceBuilder> implements MessageLiteOrBuilder {
    private static final Remotemessage$RemoteResetPreferredAudioDevice DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteResetPreferredAudioDevice> PARSER;

    public static final class RemoteResetPreferredAudioDeviceBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteResetPreferredAudioDevice, RemoteResetPreferredAudioDeviceBuilder> implements MessageLiteOrBuilder {
        private RemoteResetPreferredAudioDeviceBuilder() {
            super(Remotemessage$RemoteResetPreferredAudioDevice.DEFAULT_INSTANCE);
        }
    }

    static {
        Remotemessage$RemoteResetPreferredAudioDevice remotemessage$RemoteResetPreferredAudioDevice = new Remotemessage$RemoteResetPreferredAudioDevice();
        DEFAULT_INSTANCE = remotemessage$RemoteResetPreferredAudioDevice;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteResetPreferredAudioDevice.class, remotemessage$RemoteResetPreferredAudioDevice);
    }

    private Remotemessage$RemoteResetPreferredAudioDevice() {
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteResetPreferredAudioDeviceBuilder newBuilder() {
        return (RemoteResetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Remotemessage$RemoteResetPreferredAudioDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteResetPreferredAudioDeviceBuilder newBuilder(Remotemessage$RemoteResetPreferredAudioDevice remotemessage$RemoteResetPreferredAudioDevice) {
        return (RemoteResetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder(remotemessage$RemoteResetPreferredAudioDevice);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Remotemessage$RemoteResetPreferredAudioDevice parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteResetPreferredAudioDevice();
            case NEW_BUILDER:
                return new RemoteResetPreferredAudioDeviceBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteResetPreferredAudioDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteResetPreferredAudioDevice.class) {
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
