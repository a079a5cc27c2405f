package com.bridetor.hebei.model.listener;

// Deal list reply MBS0000061; a DealListListener goes into the accountListListener slot.
public interface DealListListener extends AccountListListener {
}
