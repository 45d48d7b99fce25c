// Part of the stand-in server (see README): a command sender, such as the console, with the
// permission nodes granted to it and the messages it got.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public StandInSender(String name, String... permissions) {
        this.name = name;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** The messages got so far, oldest first; clearing it forgets them. */
    public List<String> getMessages() {
        return messages;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Matches a granted node exactly: a wildcard node is a node like any other. */
    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }
}
