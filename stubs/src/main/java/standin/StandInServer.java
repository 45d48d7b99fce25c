// Stand-in for a Minecraft 1.13 server (see README): not a game server, only what a server does
// for a plug-in. It loads one through its plugin.yml, routes the commands that it declares,
// hands it events and keeps one main scoreboard.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, ScoreboardManager, ItemFactory {

    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, JavaPlugin> owners = new HashMap<>();
    private final List<Consumer<Event>> handlers = new ArrayList<>();
    private final Scoreboard mainScoreboard = new StandInScoreboard();
    private final StandInSender console = new StandInSender("CONSOLE");

    /** Starts the server and makes it the one that Bukkit.getServer() answers. */
    public StandInServer() {
        Bukkit.setServer(this);
    }

    /** Loads the plug-in whose plugin.yml the loader holds, keeps its commands and enables it. */
    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = Class.forName((String) description.get("main"), true, loader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<?, ?> entry : declared.entrySet()) {
                String name = entry.getKey().toString().toLowerCase(Locale.ROOT);
                Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
                // Aliases are ignored and the usage is sent as one message, unlike a Bukkit
                // server, which registers aliases and sends the usage line by line.
                commands.put(name, new Command(name, usage == null ? "/<command>" : usage.toString()));
                owners.put(name, plugin);
            }
        }
        plugin.onEnable();
        return plugin;
    }

    /** Runs a command line that the sender typed, without its slash, such as "glow a b". */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String label = words[0];
        Command command = commands.get(label.toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
            return false;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (!owners.get(command.getName()).onCommand(sender, command, label, args)) {
            sender.sendMessage(command.getUsage().replace("<command>", label));
        }
        return true;
    }

    /** A player who joins with exactly these permission nodes. */
    public StandInPlayer join(String name, String... permissions) {
        return new StandInPlayer(this, name, permissions);
    }

    public StandInSender getConsoleSender() {
        return console;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored, only public methods are found and there is no priority.
        // A Bukkit server refuses a plugin that is not enabled and orders handlers by priority.
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1
                    && Event.class.isAssignableFrom(parameters[0])) {
                handlers.add(event -> {
                    if (parameters[0].isInstance(event)) {
                        invoke(method, listener, event);
                    }
                });
            }
        }
    }

    private static void invoke(Method method, Listener listener, Event event) {
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            // A handler's exception reaches the caller of callEvent here, whereas a Bukkit server
            // logs it and goes on.
            throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void callEvent(Event event) {
        handlers.forEach(handler -> handler.accept(event));
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return this;
    }

    @Override
    public Scoreboard getMainScoreboard() {
        return mainScoreboard;
    }

    @Override
    public ItemFactory getItemFactory() {
        return this;
    }

    @Override
    public ItemMeta getItemMeta(Material material) {
        return new StandInItemMeta();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is accepted here, whereas a Bukkit server refuses one that is not a multiple of
        // 9.
        return new StandInInventory(size, title);
    }
}
