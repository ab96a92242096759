/*
 * Handles the /list command. With no arguments it prints each configured list line after filling
 * in per-category player names and counts. With "reload" it rebuilds the language config if the
 * sender holds the reload permission, and any other arguments get a configured error message. A
 * player counts in a category when they hold that category's permission and, if Essentials is
 * loaded, are not vanished. All text comes from the static lang.config, so a reload through new
 * lang() changes what later calls read.
 */
package main.heraldry.BeautyList.Commands;

import com.earth2me.essentials.Essentials;

import java.util.ArrayList;
import java.util.List;

import main.heraldry.BeautyList.Configs.lang;
import main.heraldry.BeautyList.Utils.stringUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class list implements CommandExecutor {

    /**
     * Stays null when no Essentials plugin is present at construction time; both player-filtering
     * loops then skip the vanish check and include every player with the permission.
     */
    private Essentials essentials;

    public list() {
        if (Bukkit.getPluginManager().getPlugin("Essentials") != null) {
            this.essentials = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
        }

    }

    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

        // List Command (/list):
        if (cmd.getName().equalsIgnoreCase("list")) {

            switch (args.length) {

                case 0: {

                    // Only send the list if at least one line is configured
                    for (String s : lang.config.getStringList("list.lines")) {

                        sendList(sender);

                        return true;
                    }

                    // Reached only when list.lines is empty, so the command returns true without
                    // sending anything.
                    break;
                }

                case 1: {

                    if (args[0].equalsIgnoreCase("reload")) {
                        if (sender.hasPermission("beautylist.reload")) {

                            // Constructing lang is what performs the reload; the success message
                            // is built afterwards, so it is read from the newly loaded config.
                            new lang();
                            sender.sendMessage(stringUtils.convert(lang.config.getString("messages.reloadedSuccessfully").replace("%prefix%", lang.config.getString("prefix"))));

                        } else {
                            sender.sendMessage(stringUtils.convert(lang.config.getString("messages.invalidPermissions").replace("%prefix%", lang.config.getString("prefix"))));
                        }

                    } else {
                        sender.sendMessage(stringUtils.convert(lang.config.getString("messages.invalidArguments").replace("%prefix%", lang.config.getString("prefix"))));
                    }

                    break;
                }

                default: {
                    sender.sendMessage(stringUtils.convert(lang.config.getString("messages.invalidArguments").replace("%prefix%", lang.config.getString("prefix"))));
                    break;
                }
            }
        }

        return true;
    }

    private void sendList(CommandSender p) {

        for (String s : lang.config.getStringList("list.lines")) {
            // Every category is applied to the same line s in turn, so one line can hold
            // placeholders from several categories; a category whose variables are absent from the
            // line leaves it unchanged.
            for (String categorie : lang.config.getConfigurationSection("categories").getKeys(false)) {

                String amountvar = lang.config.getString("categories." + categorie + ".amount-variable");
                String namevar = lang.config.getString("categories." + categorie + ".name-variable");
                String perm = lang.config.getString("categories." + categorie + ".permission");

                List<String> names = new ArrayList<>();

                for (Player pl : Bukkit.getOnlinePlayers()) {
                    if (pl.hasPermission(perm)) {
                        if (essentials == null) {
                            names.add(pl.getName());
                        } else {
                            if (!essentials.getUser(pl).isVanished()) names.add(pl.getName());
                        }
                    }
                }

                // The count uses the same permission and vanish filter as getPlayers, so the
                // number shown matches the names listed.
                int amount = names.size();
                String players = getPlayers(categorie);

                s = s.replace(namevar, players).replace(amountvar, String.valueOf(amount));
                // Unlike the category counts, this total includes vanished players because it uses
                // the raw online-player collection.
                s = s.replace("[online]", String.valueOf(Bukkit.getOnlinePlayers().size()));
            }
            p.sendMessage(stringUtils.convert(s));
        }
    }

    private String getPlayers(String categorie) {

        StringBuilder sb = new StringBuilder();

        String perm = lang.config.getString("categories." + categorie + ".permission");
        ArrayList<String> names = new ArrayList<>();

        //Getting names of all visible players with this category's permission
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.hasPermission(perm)) {
                if (essentials == null) {
                    names.add(p.getName());
                } else {
                    if (!essentials.getUser(p).isVanished()) names.add(p.getName());
                }
            }
        }

        if (!names.isEmpty()) {
            //This will add "," and "."
            int i = names.size();
            for (String s : names) {
                // With three names A, B and C, i starts at 3: A and B each get ", " as i drops to
                // 1, then C gets ".", giving "A, B, C.". Both remaining branches append a period,
                // so a single name yields "A.".
                if (i > 1) {
                    sb.append(s).append(", ");
                    i -= 1;
                } else if (i != names.size()) {

                    //Last Name Check
                    sb.append(s).append(".");
                } else {
                    //List only has 1 name
                    sb.append(s).append(".");
                }
            }
            //Converting StringBuilder to String
            return stringUtils.convert(sb.toString());

        } else {
            // Used when no visible online player holds the category permission, so the name
            // placeholder still gets replaced with readable text.
            return stringUtils.convert(lang.config.getString("categories." + categorie + ".none-online"));
        }
    }
}
