/*
 * Holds a remote command's name, type and payload and turns the whole object into a JSON request;
 * subclasses define how the reply JSON is read back. buildRequest serializes through Gson using
 * the runtime class, so any fields a subclass adds are written too.
 */
package app.remote;

import com.garnelix.ble_communication.commands.CommandName;

import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import remote.CommandType;

public abstract class RemoteCommand {
    private final CommandIdentifier commandName;
    private final CommandType commandType;
    private final Object payload;

    public abstract Object deserializeResponse(String json);

    /**
     * The CommandName is stored as a CommandIdentifier, so CommandName must implement that
     * interface. The payload is not checked and may be null.
     */
    public RemoteCommand(CommandName commandName, CommandType commandType, Object payload) {
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        Intrinsics.checkNotNullParameter(commandType, "commandType");
        this.commandName = commandName;
        this.commandType = commandType;
        this.payload = payload;
    }

    public final CommandIdentifier getCommandName() {
        return this.commandName;
    }

    public final CommandType getCommandType() {
        return this.commandType;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public String buildRequest() {
        Gson gson = new Gson();
        Class<?> cls = getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setHtmlSafe(gson.htmlSafe());
            jsonWriter.setLenient(false);
            // Because nulls are not serialized, a null payload or any other null field is left out
            // of the JSON instead of being written as null.
            jsonWriter.setSerializeNulls(false);
            gson.toJson(this, cls, jsonWriter);
        }
        catch (IOException e) {
            // Turns the checked IOException into Gson's unchecked JsonIOException, so callers of
            // buildRequest need not catch it.
            throw new JsonIOException(e);
        }
        String stringWriter2 = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stringWriter2, "toJson(...)");
        return stringWriter2;
    }

    @Override
    public String toString() {
        return "RemoteCommand(commandName=" + this.commandName + ", commandType=" + this.commandType + ", payload=" + this.payload + ")";
    }
}
