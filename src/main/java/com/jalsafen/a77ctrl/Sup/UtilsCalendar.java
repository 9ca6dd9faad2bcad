package com.jalsafen.a77ctrl.Sup;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class UtilsCalendar {
    /**
     * The pt-BR locale gives Portuguese weekday abbreviations, which come out lowercase, so only
     * the first letter is raised.
     */
    public static String diaAbrevMesDia(LocalDate dataAtual) {
        // Define the formatter para dia abreviado da semana, data/mês
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE dd/MM", new Locale("pt", "BR"));

        // Formata a data atual
        String dataFormatada = dataAtual.format(formatter);
        return capitalizeFirstLetter(dataFormatada);
    }
    public static String MesDia(LocalDate dataAtual) {
        // Define the formatter para mês/ data
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM", new Locale("pt", "BR"));

        // Formata a data atual
        String dataFormatada = dataAtual.format(formatter);
        // The result starts with a digit, so capitalizing leaves it unchanged.
        return capitalizeFirstLetter(dataFormatada);
    }
    public static String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input; // Retorna a string vazia ou nula se não houver letras a serem capitalizadas
        }
        // Only the first character is uppercased, using the default locale; the rest is kept as
        // formatted.
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }
}
