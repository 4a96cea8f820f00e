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

public final class Remotemessage$RemoteSetPreferredAudioDevice extends GeneratedMessageLite<Remotemessage$RemoteSetPreferredAudioDevice, Remotemessage$RemoteSetPreferredAudioDevice.RemoteSetPreferredAudioDeviceBuilder> implements MessageLiteOrBuilder {
    private static final Remotemessage$RemoteSetPreferredAudioDevice DEFAULT_INSTANCE;
    private static volatile Parser<Remotemessage$RemoteSetPreferredAudioDevice> PARSER;

    public static final class RemoteSetPreferredAudioDeviceBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteSetPreferredAudioDevice, RemoteSetPreferredAudioDeviceBuilder> implements MessageLiteOrBuilder {
        private RemoteSetPreferredAudioDeviceBuilder() {
            super(Remotemessage$RemoteSetPreferredAudioDevice.DEFAULT_INSTANCE);
        }
    }

    static {
        Remotemessage$RemoteSetPreferredAudioDevice remotemessage$RemoteSetPreferredAudioDevice = new Remotemessage$RemoteSetPreferredAudioDevice();
        DEFAULT_INSTANCE = remotemessage$RemoteSetPreferredAudioDevice;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteSetPreferredAudioDevice.class, remotemessage$RemoteSetPreferredAudioDevice);
    }

    private Remotemessage$RemoteSetPreferredAudioDevice() {
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteSetPreferredAudioDeviceBuilder newBuilder() {
        return (RemoteSetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Remotemessage$RemoteSetPreferredAudioDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteSetPreferredAudioDeviceBuilder newBuilder(Remotemessage$RemoteSetPreferredAudioDevice remotemessage$RemoteSetPreferredAudioDevice) {
        return (RemoteSetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder(remotemessage$RemoteSetPreferredAudioDevice);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Remotemessage$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteSetPreferredAudioDevice();
            case NEW_BUILDER:
                return new RemoteSetPreferredAudioDeviceBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteSetPreferredAudioDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteSetPreferredAudioDevice.class) {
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
