/*
 * An empty public interface that declares no members, so implementers provide nothing.
 */
package com.bridetor.hebei.ui.creditLoan;

public interface CreditLoanMarker {
}
