/*
 * Reports which TradeDirections entry was chosen, together with its position in the list.
 */
package uz.salesdoctor.listener;

import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public interface SelectTradeDirectionsClickListener {
    void onClick(TradeDirections directions, int position);
}
