package net.elmedor.customdrops;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import net.elmedor.customdrops.utils.CustomDropsInternals;
import net.elmedor.customdrops.utils.core.PlayerData;

import org.bukkit.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CustomDropsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    static Server server;
    static String noVault;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    final List<String> said = new ArrayList<>();
    final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            said.add(message);
        }
    };

    @BeforeClass
    public static void enable() throws ReflectiveOperationException {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        new Server(new File(folder.getRoot(), "no-vault")).loadPlugins(false);
        handler.flush();
        // Counts WARNING occurrences as parts minus one: two warnings split the log into three
        // parts. Then it adds the enabled state and whether config.yml was made.
        noVault = log.toString().split("WARNING").length - 1 + " " + Bukkit.getPluginManager().getPlugin("CustomDrops").isEnabled() + " "
                + new File(folder.getRoot(), "no-vault/CustomDrops/config.yml").exists();

        // This constructor replaces Bukkit's static server, so the tests use this one.
        server = new Server(folder.getRoot());
        // Added straight to the online list with no join event, so the PlayerData check in
        // enableMakesFiles covers players online at enable time.
        Bukkit.getOnlinePlayers().add(new Player("Early"));
        server.loadPlugins(true);
    }

    File file(String name) {
        return new File(folder.getRoot(), "CustomDrops/" + name);
    }

    void reload(CommandSender sender, String drops) throws IOException {
        Files.writeString(file("config.yml").toPath(), "CustomDrops:\n  " + drops);
        // Goes through the alias; a Player sender fails the permission check, so the config is not
        // reloaded.
        server.getCommandMap().dispatch(sender, "cdrops reload");
    }

    String death(EntityType type) {
        // A mutable list, since the listener clears it and adds to it.
        EntityDeathEvent event = new EntityDeathEvent(type, new ArrayList<>(List.of(new ItemStack(Material.BONE))), 5);
        Bukkit.getPluginManager().callEvent(event);
        return event.getDrops() + " " + event.getDroppedExp();
    }

    @Test
    public void withoutVaultThePluginWarnsTwiceAndDisablesItself() {
        assertEquals("2 false false", noVault);
    }

    @Test
    public void enableMakesFiles() {
        for(String name : List.of("config.yml", "lang.yml", "player-data.yml")) assertTrue(file(name).exists());
        assertNotNull(PlayerData.getPlayerData(new Player("Early").getUniqueId()));
    }

    @Test
    public void deathGetsConfiguredDrops() throws IOException {
        reload(console, "ZOMBIE: {NaturalDrops: false, EXP: 12, gold: {material: GOLD_INGOT, amount: 3}}");
        assertEquals("[1 AIR, 3 GOLD_INGOT] 12 [1 BONE] 5", death(EntityType.ZOMBIE) + " " + death(EntityType.COW));
    }

    @Test
    public void amountAndChanceRules() throws IOException {
        reload(console, "COW: {a: {material: DIAMOND, amount: 2r}, b: {material: EMERALD, amount: 2r, chanceofnone: true},"
                + " c: {material: STONE, amount: many}, f: {material: STONE}, g: {material: STONE, amount: xr},"
                + " d: {material: COAL, amount: 1, chance: 0}, e: {material: APPLE, amount: 1, chance: 100}}");
        Set<String> seen = new TreeSet<>();
        // 300 draws are relied on to produce every random variant.
        for(int i = 0; i < 300; i++) {
            List<ItemStack> drops = CustomDropsInternals.getListOfCustomDrops(EntityType.COW);
            drops.forEach(item -> seen.add(item.toString()));
            seen.add(drops.stream().map(ItemStack::getType).toList().toString());
        }
        // Per the expected set, 2r gives 1 or 2, and chanceofnone lets EMERALD be absent. Chance 0
        // never drops and chance 100 always does. STONE with amount many, missing or xr never
        // appears.
        assertEquals("[1 AIR, 1 APPLE, 1 DIAMOND, 1 EMERALD, 2 DIAMOND, 2 EMERALD, [AIR, DIAMOND, APPLE], [AIR, DIAMOND, EMERALD, APPLE]]",
                seen.toString());
    }

    @Test
    public void reloadNeedsPermissionAndReadsEditedConfig() throws IOException {
        Player alex = new Player("Alex") {
            public void sendMessage(String message) {
                said.add("Alex: " + message);
            }
        };
        reload(alex, "PIG: {apple: {material: APPLE, amount: 1}}");
        // Alex lacked permission, so the edited config is not loaded yet and the pig drops only
        // the bone.
        String before = death(EntityType.PIG);
        reload(console, "PIG: {apple: {material: APPLE, amount: 1}}");
        server.getCommandMap().dispatch(console, "customdrops foo");
        assertEquals("[1 BONE] 5 [1 BONE, 1 AIR, 1 APPLE] 5", before + " " + death(EntityType.PIG));
        assertEquals(List.of("Alex: You do not have permission to use this command.", "Reloaded config.yml and lang.yml.",
                "/customdrops reload"), said);
    }

    @Test
    public void joinMakesSectionWithDefaultsKeepingSavedValues() throws IOException {
        Player sam = new Player("Sam");
        server.join(sam);
        PlayerData.setPlayerData(sam.getUniqueId(), "kills", 7);
        PlayerData.addDefaultObject("kills", 0);
        PlayerData.addDefaultObject("level", 1);
        server.join(sam);
        String data = Files.readString(file("player-data.yml").toPath());
        // Sam's saved kills stays 7 and the new default level is added on the second join; the
        // file content serves as the failure message.
        assertTrue(data, data.contains(sam.getUniqueId() + ": {kills: 7, level: 1}"));
        assertEquals(7, PlayerData.getPlayerData(sam.getUniqueId()).getInt("kills"));
    }
}
