/*
 * Runs scripted sessions through an ExampleHost and checks the text it prints. For each row, the
 * commands run in order and their outputs are joined, then the host's final state is appended.
 * Every expected fragment is then tested against that whole text: a plain fragment must occur
 * somewhere in it, and a fragment starting with ! must occur nowhere. Fragments are plain
 * substrings, so a short one such as "armour 15 at" pins only the part it shows and can be matched
 * by text from any command or entity.
 */
package com.quanotec.astrashastra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quanotec.astrashastra.example.ExampleHost;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Typed sessions and what the host then prints: each part must show, or after ! must not. */
class SessionTest {

    /**
     * The '|' delimiter splits each row into a command string and an expected string. JUnit treats
     * lines starting with # as comments and trims spaces around both values.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
            # Chakra sweep and ring
            give wooden_chakra; spawn zombie 2 0; use; tick 1 | zombie health 18.0 armour 0 at (2.30, 0.30, 0.00); damage 1/60 cooldown 39; client item minecraft:stick at (2.50, 1.00, 0.00)
            # Divine chakra: orbit, strikes, its own 40-tick cooldown
            give sudarshana_chakra; spawn zombie 4 0; spawn cow -4 0; use; tick 10 | sudarshana_chakra at (-0.91, 1.00, 3.90); cooldown 30; client end_rod at (4.00, 1.00, 0.00)
            give sudarshana_chakra; spawn zombie 4 0; spawn cow -4 0; use; tick 40 | zombie health 12.0 armour 0 at (10.05; cow health 12.0 armour 0 at (-10.05; chakra gone; cooldown 0
            # Gandiva volley
            give gandiva; spawn zombie 0 5; draw 20; tick 2 | zombie health 0.0 armour 0 gone; yaw -10.0 speed 4.50 base damage 14.0; #3 minecraft:arrow gone; yaw 10.0; damage 0/0
            # Kaumodaki slam, box reach; a target at the feet is hurt but not pushed
            give kaumodaki; spawn zombie 3 0; spawn zombie 0 0; spawn zombie 4 4; use; tick 1 | #1 minecraft:zombie health 8.0 armour 0 at (4.80, 0.80, 0.00); #2 minecraft:zombie health 8.0 armour 0 at (0.00, 0.00, 0.00); #3 minecraft:zombie health 8.0; damage 0/0 cooldown 39; client explosion at (5.00, 0.20, 0.00)
            # Vajra
            spawn cow 1 0; give vajra; attack 1 | cow health 0.0 armour 0 gone; vajra damage 1/4096
            # Brahmastra
            give brahmastra; spawn zombie 0 12; use; use; tick 20 | client PASS, server PASS; zombie health 0.0; fireball gone; player health 20.0; cooldown 80
            # Armour, effect and damage bonuses
            wear iron_kavacha; tick 20 | armour 15 at
            wear agni_kavacha; tick 20; hurt fire 5; hurt mob 5 | health 15.0 armour 20 fire_resistance at
            wear kavacha_kundala; hurt arrow 6 | player health 20.0
            # Cooldown gate, sweep box reach, minimum draw and spread
            give iron_chakra; spawn zombie 2 0; use; use | client PASS, server PASS; zombie health 15.0
            give wooden_chakra; spawn zombie 2.7 2.7; spawn zombie 3.2 0; use | #1 minecraft:zombie health 18.0; #2 minecraft:zombie health 20.0
            give iron_gandiva; draw 1; draw 20 | #1 minecraft:arrow at (0.00, 1.43, 0.00) yaw -3.0 speed 3.50 base damage 9.0; #2 minecraft:arrow at (0.00, 1.43, 0.00) yaw 3.0; !#3; damage 1/384
            # Thorns, monster-only and arrow-only boosts, day power by day
            wear gada_kavacha; spawn zombie 1 0; hurt mob 8 1 | player health 12.0; zombie health 16.0
            wear yamadharma_kavacha; spawn zombie 1 0; spawn cow 2 0; attack 1; attack 2 | zombie health 18.5; cow health 19.0
            wear kirita_mukuta; give wooden_gandiva; spawn cow 0 2; draw 5; tick 6 | cow health 15.5
            wear surya_kavacha; tick 20 | strength glowing
            wear surya_kavacha; time night; tick 20 | !strength
            """)
    void session(String commands, String expected) throws Exception {
        ExampleHost host = new ExampleHost();
        StringBuilder out = new StringBuilder();
        // Splits only on a semicolon followed by a space, so "spawn zombie 2.7 2.7" stays one
        // command, while "give vajra; attack 1" becomes two runs.
        for (String command : commands.split("; ")) {
            out.append(host.run(command));
        }
        // The final state comes after all command output, so a fragment such as "gone" or
        // "cooldown 39" can be matched by either.
        out.append(host.state());
        for (String part : expected.split("; ")) {
            // Expected presence is the absence of a leading !, and actual presence is whether the
            // fragment, with one leading ! removed, appears anywhere. For example, "!#3" passes
            // only when "#3" appears nowhere, and a failure message shows the fragment together
            // with the full text.
            assertEquals(!part.startsWith("!"), out.toString().contains(part.replaceFirst("^!", "")), part + " in\n" + out);
        }
    }
}
