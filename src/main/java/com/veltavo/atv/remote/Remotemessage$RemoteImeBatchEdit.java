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

public final class Remotemessage$RemoteImeBatchEdit extends GeneratedMessageLite<Remotemessage$RemoteImeBatchEdit, Remotemessage$RemoteImeBatchEdit.RemoteImeBatchEditBuilder> implements MessageLiteOrBuilder {
    private static final Remotemessage$RemoteImeBatchEdit DEFAULT_INSTANCE;
    public static final int EDIT_INFO_FIELD_NUMBER = 3;
    public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
    public static final int IME_COUNTER_FIELD_NUMBER = 1;
    private static volatile Parser<Remotemessage$RemoteImeBatchEdit> PARSER;
    private Remotemessage$RemoteEditInfo editInfo_;
    private int fieldCounter_;
    private int imeCounter_;

    private Remotemessage$RemoteImeBatchEdit() {
    }

    public static final class RemoteImeBatchEditBuilder extends GeneratedMessageLite.Builder<Remotemessage$RemoteImeBatchEdit, RemoteImeBatchEditBuilder> implements MessageLiteOrBuilder {
        private RemoteImeBatchEditBuilder() {
            super(Remotemessage$RemoteImeBatchEdit.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Remotemessage$RemoteImeBatchEdit();
            case NEW_BUILDER:
                return new RemoteImeBatchEditBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\t", new Object[]{"imeCounter_", "fieldCounter_", "editInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Remotemessage$RemoteImeBatchEdit> parser = PARSER;
                if (parser == null) {
                    synchronized (Remotemessage$RemoteImeBatchEdit.class) {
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

    public int getFieldCounter() {
        return this.fieldCounter_;
    }

    public int getImeCounter() {
        return this.imeCounter_;
    }

    static {
        Remotemessage$RemoteImeBatchEdit remotemessage$RemoteImeBatchEdit = new Remotemessage$RemoteImeBatchEdit();
        DEFAULT_INSTANCE = remotemessage$RemoteImeBatchEdit;
        GeneratedMessageLite.registerDefaultInstance(Remotemessage$RemoteImeBatchEdit.class, remotemessage$RemoteImeBatchEdit);
    }

    private void clearEditInfo() {
        this.editInfo_ = null;
    }

    private void clearFieldCounter() {
        this.fieldCounter_ = 0;
    }

    private void clearImeCounter() {
        this.imeCounter_ = 0;
    }

    public static Remotemessage$RemoteImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteImeBatchEditBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<Remotemessage$RemoteImeBatchEdit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public Remotemessage$RemoteEditInfo getEditInfo() {
        Remotemessage$RemoteEditInfo remotemessage$RemoteEditInfo = this.editInfo_;
        return remotemessage$RemoteEditInfo == null ? Remotemessage$RemoteEditInfo.getDefaultInstance() : remotemessage$RemoteEditInfo;
    }

    private void mergeEditInfo(Remotemessage$RemoteEditInfo value) {
        value.getClass();
        Remotemessage$RemoteEditInfo remotemessage$RemoteEditInfo = this.editInfo_;
        if (remotemessage$RemoteEditInfo != null && remotemessage$RemoteEditInfo != Remotemessage$RemoteEditInfo.getDefaultInstance()) {
            this.editInfo_ = Remotemessage$RemoteEditInfo.newBuilder(this.editInfo_).mergeFrom(value).buildPartial();
        } else {
            this.editInfo_ = value;
        }
    }

    private void setEditInfo(Remotemessage$RemoteEditInfo value) {
        value.getClass();
        this.editInfo_ = value;
    }

    private void setFieldCounter(int value) {
        this.fieldCounter_ = value;
    }

    private void setImeCounter(int value) {
        this.imeCounter_ = value;
    }

    public boolean hasEditInfo() {
        return this.editInfo_ != null;
    }

    public static RemoteImeBatchEditBuilder newBuilder(Remotemessage$RemoteImeBatchEdit prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteImeBatchEdit parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteImeBatchEdit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteImeBatchEdit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Remotemessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
