package nl.ellano.tvgidsnl.ui.common.adapterdelegates;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

/**
 * Use {@link ListDelegationAdapter} instead.
 */
@Deprecated
public abstract class LegacyListDelegationAdapter<T extends List<?>> extends ListDelegationAdapter<T> {
}
