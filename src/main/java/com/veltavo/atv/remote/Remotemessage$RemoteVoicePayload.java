/*
 * Defines a protobuf-lite message type that declares no fields of its own, along with static entry
 * points to build and parse it. Every factory and parse method hands the single DEFAULT_INSTANCE
 * to GeneratedMessageLite. The static initializer creates and registers that instance when the
 * class loads. The library calls back into dynamicMethod to get new instances, builders, the
 * message schema, the default instance and the shared parser. The parser is cached in PARSER, so
 * every parse after the first reuses one object.
 */
package com.veltavo.atv.remote;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Remotemessage$RemoteVoicePayload extends
        GeneratedMessageLite<
                Remotemessage$RemoteVoicePayload, Remotemessage$RemoteVoicePayload.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
     * case of dynamicMethod.
     */
    private Remotemessage$RemoteVoicePayload() {
    }

    /**
     * Returns the instance registered at class load, which also serves as the prototype behind
     * every builder and parser.
     */
    public static Remotemessage$RemoteVoicePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder from the given message rather than from the empty default instance.
     */
    public static Builder newBuilder(final Remotemessage$RemoteVoicePayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case, so repeated calls return
     * the same cached parser.
     */
    public static Parser<Remotemessage$RemoteVoicePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException when the input is not
     * well-formed protobuf wire data.
     */
    public static Remotemessage$RemoteVoicePayload parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end, so the whole remaining stream is taken as one message.
     */
    public static Remotemessage$RemoteVoicePayload parseFrom(
            final InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static Remotemessage$RemoteVoicePayload parseDelimitedFrom(
            final InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteVoicePayload parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Remotemessage$RemoteVoicePayload parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Assigned once in the static block; class initialization finishes before any static method
     * here can run, so callers never see it null.
     */
    private static final Remotemessage$RemoteVoicePayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Remotemessage$RemoteVoicePayload();
        // Registration lets the library look up the default instance by class, for example when
        // this type appears inside another message.
        GeneratedMessageLite.registerDefaultInstance(
                Remotemessage$RemoteVoicePayload.class, DEFAULT_INSTANCE);
    }

    /**
     * Declares no setters, so it offers only inherited operations such as build and mergeFrom.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Remotemessage$RemoteVoicePayload, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            // Passing the default instance makes each new builder start from the empty message.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Remotemessage$RemoteVoicePayload();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // This schema string goes to newMessageInfo with a null objects array, because the
                // class has no field members to reference.
                final String info =
                        "\0\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Parser is created lazily with double-checked locking
                Parser<Remotemessage$RemoteVoicePayload> parser = PARSER;
                // Checking before locking means callers skip synchronization once the parser
                // exists.
                if (parser == null) {
                    synchronized (Remotemessage$RemoteVoicePayload.class) {
                        // Re-read under the lock because another thread may have set the parser
                        // while this one waited; without it, two parsers could be created.
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, because the message has no fields to validate.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, so the request is simply acknowledged.
                return null;
            }
        }
        // Any other MethodToInvoke value is rejected here.
        throw new UnsupportedOperationException();
    }

    /**
     * Volatile is needed for the double-checked locking, so other threads see a fully constructed
     * parser once the reference is set.
     */
    private static volatile Parser<Remotemessage$RemoteVoicePayload> PARSER;
}
