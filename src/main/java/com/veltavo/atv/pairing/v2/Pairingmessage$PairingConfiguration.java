package com.veltavo.atv.pairing.v2;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.j_2;
import com.google.protobuf.k_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pairingmessage$PairingConfiguration extends GeneratedMessageLite<Pairingmessage$PairingConfiguration, Pairingmessage$PairingConfiguration.PairingConfigurationBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    public static final int ENCODING_FIELD_NUMBER = 1;
    private static volatile Parser<Pairingmessage$PairingConfiguration> PARSER;
    private static final Pairingmessage$PairingConfiguration DEFAULT_INSTANCE = new Pairingmessage$PairingConfiguration();
    private int clientRole_;
    private Pairingmessage$PairingEncoding encoding_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Pairingmessage$PairingConfiguration.class, DEFAULT_INSTANCE);
    }

    private Pairingmessage$PairingConfiguration() {
    }

    private void clearClientRole() {
        this.clientRole_ = 0;
    }

    private void clearEncoding() {
        this.encoding_ = null;
    }

    public static Pairingmessage$PairingConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current encoding unless it is unset or the default instance.
    private void mergeEncoding(Pairingmessage$PairingEncoding value) {
        value.getClass();
        Pairingmessage$PairingEncoding current = this.encoding_;
        if (current == null || current == Pairingmessage$PairingEncoding.getDefaultInstance()) {
            this.encoding_ = value;
        } else {
            this.encoding_ = (Pairingmessage$PairingEncoding) ((Pairingmessage$PairingEncoding.Builder) Pairingmessage$PairingEncoding.newBuilder(this.encoding_).mergeFrom(value)).c();
        }
    }

    public static Pairingmessage$PairingConfiguration.PairingConfigurationBuilder newBuilder() {
        return (Pairingmessage$PairingConfiguration.PairingConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Pairingmessage$PairingConfiguration parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Pairingmessage$PairingConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientRole(ClientRole value) {
        this.clientRole_ = value.getNumber();
    }

    private void setClientRoleValue(int value) {
        this.clientRole_ = value;
    }

    private void setEncoding(Pairingmessage$PairingEncoding value) {
        value.getClass();
        this.encoding_ = value;
    }

    // Entry point used by the lite runtime for instances, builders, schema info and the parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Pairingmessage$PairingConfiguration();
            case NEW_BUILDER:
                return new PairingConfigurationBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"encoding_", "clientRole_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\f", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Pairingmessage$PairingConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ClientRole getClientRole() {
        ClientRole role = ClientRole.forNumber(this.clientRole_);
        return role == null ? ClientRole.UNRECOGNIZED : role;
    }

    public int getClientRoleValue() {
        return this.clientRole_;
    }

    public Pairingmessage$PairingEncoding getEncoding() {
        Pairingmessage$PairingEncoding encoding = this.encoding_;
        return encoding == null ? Pairingmessage$PairingEncoding.getDefaultInstance() : encoding;
    }

    public boolean hasEncoding() {
        return this.encoding_ != null;
    }

    public static Pairingmessage$PairingConfiguration.PairingConfigurationBuilder newBuilder(Pairingmessage$PairingConfiguration prototype) {
        return (Pairingmessage$PairingConfiguration.PairingConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Pairingmessage$PairingConfiguration parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(j_2 source) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(j_2 source, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source, extensionRegistry);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(k_2 input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Pairingmessage$PairingConfiguration parseFrom(k_2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class PairingConfigurationBuilder extends GeneratedMessageLite.Builder<Pairingmessage$PairingConfiguration, Pairingmessage$PairingConfiguration.PairingConfigurationBuilder> implements MessageLiteOrBuilder {
        private PairingConfigurationBuilder() {
            super(Pairingmessage$PairingConfiguration.DEFAULT_INSTANCE);
        }
    }
}
