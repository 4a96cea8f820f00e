/*
 * Defines an immutable protobuf lite message that declares no fields of its own. A single default
 * instance, created and registered when the class loads, serves as the prototype for every static
 * factory: each parseFrom and parseDelimitedFrom overload hands it to GeneratedMessageLite
 * together with the input. The runtime calls dynamicMethod to get fresh instances, builders,
 * schema info and a parser that is built lazily and then shared by all threads.
 */
package com.veltavo.atv.pairing.v2;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pairingmessage$PairingConfigurationAck extends GeneratedMessageLite<Pairingmessage$PairingConfigurationAck, Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER makes a fully built parser visible
     * to other threads without each read taking the lock.
     */
    private static volatile Parser<Pairingmessage$PairingConfigurationAck> PARSER;
    /**
     * The field initializer runs before the static block below, so the instance is already
     * non-null when it is registered.
     */
    private static final Pairingmessage$PairingConfigurationAck DEFAULT_INSTANCE = new Pairingmessage$PairingConfigurationAck();

    static {
        // Registering by class lets the lite runtime find this default instance when it needs a
        // prototype for this type without going through getDefaultInstance.
        GeneratedMessageLite.registerDefaultInstance(Pairingmessage$PairingConfigurationAck.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new objects come only from the runtime (NEW_MUTABLE_INSTANCE), from builders or
     * from parsing.
     */
    private Pairingmessage$PairingConfigurationAck() {
    }

    public static Pairingmessage$PairingConfigurationAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the default instance, and with no fields to set, building it
     * straight away gives an empty message.
     */
    public static Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder newBuilder() {
        return (Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can be read one after another from the same stream.
     */
    public static Pairingmessage$PairingConfigurationAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * getParserForType routes through dynamicMethod with GET_PARSER, so this returns the same
     * cached parser that the static parse methods use.
     */
    public static Parser<Pairingmessage$PairingConfigurationAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Entry point used by the lite runtime for instances, builders, schema info and the parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Pairingmessage$PairingConfigurationAck();
            case NEW_BUILDER:
                return new PairingConfigurationAckBuilder();
            case BUILD_MESSAGE_INFO:
                // No object array is passed because there are no field names to bind to the
                // schema.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Pairingmessage$PairingConfigurationAck.class) {
                        // Reads again under the lock because another thread may have set the
                        // parser after the first check; skipping this read could create a second
                        // parser.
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
                // A fixed 1 tells the runtime the message is always initialized, since it has no
                // required fields to check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored because the answer above never changes.
                return null;
            default:
                // Any operation the runtime asks for that is not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts a builder from a copy of the given message's state rather than from the default
     * instance.
     */
    public static Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder newBuilder(Pairingmessage$PairingConfigurationAck prototype) {
        return (Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Pairingmessage$PairingConfigurationAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    /**
     * Parses the whole ByteString as one message; bytes that are not valid protobuf cause
     * InvalidProtocolBufferException.
     */
    public static Pairingmessage$PairingConfigurationAck parseFrom(ByteString source) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(ByteString source, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source, extensionRegistry);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Reads from the stream's current position; the caller keeps ownership of the stream and its
     * position.
     */
    public static Pairingmessage$PairingConfigurationAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Pairingmessage$PairingConfigurationAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The private constructor means builders come only from newBuilder or the NEW_BUILDER case,
     * each one based on the shared default instance.
     */
    public static final class PairingConfigurationAckBuilder extends GeneratedMessageLite.Builder<Pairingmessage$PairingConfigurationAck, Pairingmessage$PairingConfigurationAck.PairingConfigurationAckBuilder> implements MessageLiteOrBuilder {
        private PairingConfigurationAckBuilder() {
            super(Pairingmessage$PairingConfigurationAck.DEFAULT_INSTANCE);
        }
    }
}
