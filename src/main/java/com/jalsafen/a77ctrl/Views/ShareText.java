/*
 * Builds a plain-text summary of an Event and offers it through the system share chooser.
 * compartilharTexto puts the message from createMessage into an ACTION_SEND intent. It starts the
 * chooser only when some activity can handle that intent, so with no handler nothing happens.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.content.Intent;

import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Sup.UtilsEvent;

public class ShareText {

    public static void compartilharTexto(Activity context, Event event) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,createMessage(event));
        // Verifica se há um aplicativo que possa manipular essa Intent
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));
        }
    }


    /**
     * Money values get a comma as decimal separator, so a value whose text is 12.5 shows as "R$
     * 12,5". The rebuy lines appear only when permission_rebuy is nonzero. The formatted date and
     * the time are joined directly into the format string.
     */
    private static String createMessage(Event event) {

        // Formatar as informações específicas
        String rebuyInfo = String.format("Rebuys: %s\nValor do rebuy: R$ %s\n", event.qtd_rebuy, ("" + event.rebuy_value).replace(".", ","));

        // Montar o texto completo
        String message = String.format("Evento: %s\nData e Hora: "+event.starting_date_formatter+" ~ "+event.getStarting_time_formatter()+"\nAnfitrião: %s\nModo de jogo: %s\n"+(event.permission_rebuy != 0 ? rebuyInfo : "")+"Stack inicial: %s\nValor da entrada: R$ %s",
                event.name,
                event.host,
                UtilsEvent.translateTypeGame(event.type),
                event.starting_stack,
                ("" + event.entry_value).replace(".", ","));
        return message;

    }

}
