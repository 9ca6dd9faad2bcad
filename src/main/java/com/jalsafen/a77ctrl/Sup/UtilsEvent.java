/*
 * Holds lookup data for the event screens. It has a map from event field keys to Portuguese
 * display labels, a map from numeric game type to an English mode name, and three fixed lists of
 * layout view IDs. Lookups go through translateEvent and translateTypeGame, which return null for
 * any key missing from their map.
 */
package com.jalsafen.a77ctrl.Sup;

import com.jalsafen.a77ctrl.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UtilsEvent {
    /**
     * Keys are raw field names. Both starting_date and starting_date_formatter share one label,
     * and last_ranking maps to itself.
     */
    static final HashMap<String, String> hashMap = new HashMap<String, String>() {
        {
            put("ante", "Ante");
            put("chip_bonus", "Bônus de fichas");
            put("description", "Descrição");
            put("entry_value", "Valor da entrada");
            put("game_length", "Duração do jogo");
            put("host", "Anfitrião");
            put("ismodel", "É modelo");
            put("level_length", "Duração do nível");
            put("name", "Nome");
            put("permission_rebuy", "Tem rebuy");
            put("prize_value", "Valor do prêmio");
            put("qtd_players", "Quantidade de jogadores");
            put("qtd_rebuy", "Quantidade de rebuys");
            put("ranked", "É rankedo");
            put("ranking", "Ranking");
            put("rebuy_value", "Valor do rebuy");
            put("smallest_chip", "Ficha mais baixa");
            put("starting_date", "Data de início");
            put("starting_date_formatter", "Data de início");
            put("starting_stack", "Stack inicial");
            put("starting_time", "Hora de início");
            put("type", "Tipo");
            put("situacao", "Situação");
            put("qtdtable", "Quantidade de mesas");
            put("last_ranking", "last_ranking");
            put("hasrake", "Vale quadro de medalhas");


        }
    };
    /**
     * Only keys 0 to 4 exist, so any other type number yields null.
     */
    static final HashMap<Integer, String> modos = new HashMap<Integer, String>() {
        {
            put(0, "Normal game");
            put(4, "Micro stacks");
            put(3, "Cash game");
            put(1, "Turbo game");
            put(2, "Deep stacks");
        }
    };

    /**
     * HashMap.get returns null for an absent key, so callers showing the label must handle a
     * missing translation.
     */
    public static String translateEvent(String string){
        return hashMap.get(string);
    }

    public static String translateTypeGame(int type){
        return modos.get(type);
    }

    /**
     * List order lines up with the modos keys: index 0 normalgame (Normal game), 1 turbo, 2
     * deepstack, 3 cash, 4 microstakes. A view's index here equals its type number.
     */
    public static final List<Integer> idsTypes = Arrays.asList(
            R.id.normalgame,
            R.id.turbo,
            R.id.deepstack,
            R.id.cash,
            R.id.microstakes
    );

    public static final List<Integer> idsPermission = Arrays.asList(
            R.id.rebuy,
            R.id.ranked,
            R.id.hasrake

    );

    public static final List<Integer> startingChipid = Arrays.asList(
            R.id.cincok,
            R.id.dezk,
            R.id.vintek,
            R.id.outrostack
    );

}
