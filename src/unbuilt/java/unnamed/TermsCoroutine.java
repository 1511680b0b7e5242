/*
 * A two-mode suspend block bound to a PremiumViewModel, where phase picks the body. Phase 0 takes
 * a list of ProductDetails and picks a premium product when none is selected yet. Any other phase
 * takes one ProductDetails, possibly null, and builds the styled purchase-terms text with its
 * terms and privacy links. invoke calls create to get a fresh instance holding the argument in
 * value, then runs invokeSuspend on it straight away.
 */
package unnamed;

import android.content.Context;

import com.dalriro.facemoji.ios.keyboard.theme.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TermsCoroutine extends CoroutineImpl implements SuspendFunction2 {

    /**
     * Only 0 and non-zero matter: create maps every non-zero phase to 1, so instances it builds
     * run either the list-selection body or the terms-text body.
     */
    public final int phase;
    /**
     * Set by create just before invokeSuspend reads it: a List for phase 0, a ProductDetails or
     * null otherwise.
     */
    public Object value;
    /**
     * Supplies the premiumProduct holder and config map read in phase 0, and the contextProvider
     * whose Context resolves the strings in the other phase.
     */
    public final PremiumViewModel pagerSource;

    public TermsCoroutine(PremiumViewModel termsViewModel, Continuation continuation, int i) {
        // The 2 passed to the superclass matches the two invoke arguments, the input and the
        // continuation.
        super(2, continuation);
        this.phase = i;
        this.pagerSource = termsViewModel;
    }


    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.phase) {
            case 0:
                // Phase 0 discards whatever invokeSuspend returns and always gives back Unit, so
                // callers see only the side effect on premiumProduct.
                List list = (List) input;
                ((TermsCoroutine) create((Continuation) continuation, list)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ProductDetails productDetails = (ProductDetails) input;
                // The other phase returns the StyledText that invokeSuspend builds.
                return ((TermsCoroutine) create((Continuation) continuation, productDetails)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds a new instance with the same view model and phase rather than writing value on
        // this one, so each invoke runs on its own argument.
        switch (this.phase) {
            case 0:
                TermsCoroutine listCoroutine = new TermsCoroutine(this.pagerSource, continuation, 0);
                listCoroutine.value = obj;
                return listCoroutine;
            default:
                TermsCoroutine productCoroutine = new TermsCoroutine(this.pagerSource, continuation, 1);
                productCoroutine.value = obj;
                return productCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        String perPeriod, renewalPeriod, prepaidPeriod;
        switch (this.phase) {
            case 0:
                List subList = (List) this.value;
                // A failed result is rethrown here, before premiumProduct is read or written.
                Results.throwOnFailure(result);
                MutableValue premiumProduct = this.pagerSource.premiumProduct;
                // An existing selection is never overwritten, and an empty list leaves the holder
                // as it is.
                if (premiumProduct.getValue() == null && !subList.isEmpty()) {
                    // areEqual against true means a missing key or any non-true value falls to the
                    // first-element branch.
                    if (Equality.areEqual(this.pagerSource.config.get("select_premium"), true)) {
                        Iterator iterator = subList.iterator();
                        // A linear search for the first product whose productId equals
                        // "iap_premium_content"; if none matches, match ends as null.
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            } else {
                                match = iterator.next();
                                if (((ProductDetails) match).productId.equals("iap_premium_content")) {
                                    break;
                                }
                            }
                        }
                        // With no match this stores null, so the holder stays empty and a later
                        // list can still fill it. For example, with [basic, iap_premium_content]
                        // the second entry is stored.
                        premiumProduct.setValue(match);
                    } else {
                        // Without the flag, the first product in the list is taken.
                        premiumProduct.setValue(CollectionUtils.first(subList));
                    }
                }
                return Unit.INSTANCE;
            default:
                ProductDetails productDetails = (ProductDetails) this.value;
                // Rejects a failed result before the terms text is built.
                Results.throwOnFailure(result);
                Context context = this.pagerSource.contextProvider.context;
                StyledTextBuilder annotatedString = new StyledTextBuilder();
                // Null-safe, so a null productDetails counts as not a subscription and only the
                // shared footer is built.
                boolean isSubscription = Equality.areEqual(productDetails != null ? productDetails.productType : null, "subs");
                // A recurring subscription shows renewal and cancellation terms; otherwise a prepaid plan shows its fixed term.
                productTerms:
                {
                    if (isSubscription) {
                        // Only subscriptions with recurrence mode 1 take this branch; it ends with
                        // break productTerms, so the mode 3 check below is skipped.
                        if (productDetails.recurrenceMode == 1) {
                            StyledTextBuilder sb = new StyledTextBuilder();
                            // pushStyle returns an index that pop closes in the finally block, so
                            // the bold span covers only the heading text even if getString throws.
                            int beginStyle = sb.pushStyle(new TextStyleSpan(0L, 0L, TextWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                            try {
                                sb.append(context.getString(R.string.subscription_terms_begin));
                            } finally {
                                sb.pop(beginStyle);
                            }
                            sb.append(" ");
                            sb.append(productDetails.formattedPrice);

                            // For example, a MONTH period with price P appends the bold heading, "
                            // P ", the per_P1M string and ". ". A period that matches none of the
                            // cases gives an empty string and leaves a double space before the
                            // period mark.
                            BillingPeriod period = productDetails.billingPeriod;
                            if (Equality.areEqual(period, BillingPeriod.WEEK)) {
                                perPeriod = context.getString(R.string.per_P1W);
                            } else if (Equality.areEqual(period, BillingPeriod.TWO_WEEKS)) {
                                perPeriod = context.getString(R.string.per_P2W);
                            } else if (Equality.areEqual(period, BillingPeriod.MONTH)) {
                                perPeriod = context.getString(R.string.per_P1M);
                            } else if (Equality.areEqual(period, BillingPeriod.THREE_MONTHS)) {
                                perPeriod = context.getString(R.string.per_P3M);
                            } else if (Equality.areEqual(period, BillingPeriod.SIX_MONTHS)) {
                                perPeriod = context.getString(R.string.per_P6M);
                            } else if (Equality.areEqual(period, BillingPeriod.YEAR)) {
                                perPeriod = context.getString(R.string.per_P1Y);
                            } else {
                                perPeriod = "";
                            }
                            sb.append(" " + perPeriod + ". ");
                            sb.append(context.getString(R.string.subscription_terms_renews_period_p1));
                            // A second lookup on the same period picks the renewal wording placed
                            // between the two renews_period strings.
                            if (Equality.areEqual(period, BillingPeriod.WEEK)) {
                                renewalPeriod = context.getString(R.string.every_P1M);
                            } else if (Equality.areEqual(period, BillingPeriod.TWO_WEEKS)) {
                                renewalPeriod = context.getString(R.string.every_P2W);
                            } else if (Equality.areEqual(period, BillingPeriod.MONTH)) {
                                renewalPeriod = context.getString(R.string.every_P1M);
                            } else if (Equality.areEqual(period, BillingPeriod.THREE_MONTHS)) {
                                renewalPeriod = context.getString(R.string.every_P3M);
                            } else if (Equality.areEqual(period, BillingPeriod.SIX_MONTHS)) {
                                renewalPeriod = context.getString(R.string.every_P6M);
                            } else if (Equality.areEqual(period, BillingPeriod.YEAR)) {
                                renewalPeriod = context.getString(R.string.every_P1Y);
                            } else {
                                renewalPeriod = "";
                            }
                            sb.append(" " + renewalPeriod + " ");
                            sb.append(context.getString(R.string.subscription_terms_renews_period_p2));
                            // The subscription terms and the cancellation block go into separate
                            // builders, and appendText later merges them into annotatedString with
                            // their bold spans.
                            StyledText terms = sb.build();
                            StyledTextBuilder renewTerms = new StyledTextBuilder();
                            int titleStyle = renewTerms.pushStyle(new TextStyleSpan(0L, 0L, TextWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                            try {
                                renewTerms.append(context.getString(R.string.cancellation_policy_title));
                            } finally {
                                renewTerms.pop(titleStyle);
                            }
                            renewTerms.append(" ");
                            renewTerms.append(context.getString(R.string.cancellation_terms_p1));
                            StyledText cancellationTerms = renewTerms.build();
                            annotatedString.appendText(terms);
                            // The paragraph style wraps only the "\n " separator, which puts a
                            // paragraph break between the terms block and the cancellation block.
                            int paragraph = annotatedString.pushParagraphStyle(new ParagraphSpan(ComposeHelpers.styleValueOf(0)));
                            try {
                                annotatedString.append("\n ");
                            } finally {
                                annotatedString.pop(paragraph);
                            }
                            annotatedString.appendText(cancellationTerms);
                            int paragraph2 = annotatedString.pushParagraphStyle(new ParagraphSpan(ComposeHelpers.styleValueOf(0)));
                            try {
                                annotatedString.append("\n ");
                            } finally {
                                annotatedString.pop(paragraph2);
                            }
                            // A bold how-to-cancel heading, then a space and the plain
                            // instructions text.
                            int cancelStyle = annotatedString.pushStyle(new TextStyleSpan(0L, 0L, TextWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                            try {
                                annotatedString.append(context.getString(R.string.how_to_cancel_title));
                            } finally {
                                annotatedString.pop(cancelStyle);
                            }
                            annotatedString.append(" ");
                            annotatedString.append(context.getString(R.string.how_to_cancel_content));
                            break productTerms;
                        }
                    }
                    // Reached for non-subscriptions and for subscriptions whose mode is not 1.
                    // Only mode 3 gets prepaid text; every other case appends an empty string, so
                    // only the footer follows.
                    if (Equality.areEqual(productDetails != null ? productDetails.productType : null, "subs") && productDetails.recurrenceMode == 3) {
                        // A bold prepaid-term heading, then the price and a fixed-term phrase.
                        int prepaidStyle = annotatedString.pushStyle(new TextStyleSpan(0L, 0L, TextWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            annotatedString.append(context.getString(R.string.prepaid_term_title));
                        } finally {
                            annotatedString.pop(prepaidStyle);
                        }
                        annotatedString.append(" ");
                        annotatedString.append(productDetails.formattedPrice);
                        annotatedString.append(" ");
                        // The same period cases as above but with the for_ strings; an unknown
                        // period appends nothing here.
                        BillingPeriod period2 = productDetails.billingPeriod;
                        if (Equality.areEqual(period2, BillingPeriod.WEEK)) {
                            prepaidPeriod = context.getString(R.string.for_P1W);
                        } else if (Equality.areEqual(period2, BillingPeriod.TWO_WEEKS)) {
                            prepaidPeriod = context.getString(R.string.for_P2W);
                        } else if (Equality.areEqual(period2, BillingPeriod.MONTH)) {
                            prepaidPeriod = context.getString(R.string.for_P1M);
                        } else if (Equality.areEqual(period2, BillingPeriod.THREE_MONTHS)) {
                            prepaidPeriod = context.getString(R.string.for_P3M);
                        } else if (Equality.areEqual(period2, BillingPeriod.SIX_MONTHS)) {
                            prepaidPeriod = context.getString(R.string.for_P6M);
                        } else if (Equality.areEqual(period2, BillingPeriod.YEAR)) {
                            prepaidPeriod = context.getString(R.string.for_P1Y);
                        } else {
                            prepaidPeriod = "";
                        }
                        annotatedString.append(prepaidPeriod);
                        // For example, a THREE_MONTHS prepaid plan reads: heading, price, for_P3M
                        // string, a comma, then the no-renewal text.
                        annotatedString.append(", ");
                        annotatedString.append(context.getString(R.string.no_renewal));
                    } else {
                        annotatedString.append("");
                    }
                }
                // The footer is added on every non-zero-phase call, whichever terms branch ran: a
                // paragraph break, then the sentence holding the two links.
                int newline = annotatedString.pushParagraphStyle(new ParagraphSpan(ComposeHelpers.styleValueOf(0)));
                try {
                    annotatedString.append("\n ");
                } finally {
                    annotatedString.pop(newline);
                }
                annotatedString.append(context.getString(R.string.term_sentence_p1));
                annotatedString.append(" ");
                // The link span points at term_url and is drawn in LINK_COLOR with an underline.
                // requireNonNull throws if the URL string comes back null, and the span covers
                // only the term text appended inside the try.
                int termsLink = annotatedString.pushLink(new UrlLink(Objects.requireNonNull(context.getString(R.string.term_url)), new LinkStyles(new TextStyleSpan(Colors.LINK_COLOR, 0L,
                        null, null, null, null, null, 0L, null, null,
                        null, 0L, TextDecorations.UNDERLINE, null, 61438), null,
                        null, null)));
                try {
                    annotatedString.append(context.getString(R.string.term));
                } finally {
                    annotatedString.pop(termsLink);
                }
                // The connecting sentence part is padded with spaces on both sides so the two link
                // texts stay separated from it.
                annotatedString.append(" " + context.getString(R.string.term_sentence_p2) + " ");
                // Built the same way as the terms link, but it targets privacy_url and wraps the
                // privacy-policy text.
                int privacyLink = annotatedString.pushLink(new UrlLink(Objects.requireNonNull(context.getString(R.string.privacy_url)), new LinkStyles(new TextStyleSpan(Colors.LINK_COLOR, 0L,
                        null, null, null, null, null, 0L, null, null,
                        null, 0L, TextDecorations.UNDERLINE, null, 61438), null,
                        null, null)));
                try {
                    annotatedString.append(context.getString(R.string.privacy_policy));
                } finally {
                    annotatedString.pop(privacyLink);
                }
                // The finished text becomes invokeSuspend's result, which invoke passes back to
                // the caller in this phase.
                return annotatedString.build();
        }
    }
}
