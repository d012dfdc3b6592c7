/*
 * Holds the debt and credit pair of the oborot block, read through getters.
 */
package uz.salesdoctor.retrofit.responces.aktSverki;

public class AktSverkiOborot
{
    private double debt;
    private double credit;

    public double getCredit() {
        return credit;
    }

    public double getDebt() {
        return debt;
    }
}
