package unnamed;

import android.telephony.TelephonyManager;
import j$.util.Collection$_EL;
import java.util.Collection;

/**
 * A spare version of the eSIM card check that R8 merged into HardwareTestConfig (the build's eSIM
 * check is ESimCheckerActivity with EsimCheckerHelper and EsimCheckResult). Nothing calls it, and
 * the numbered lambdas it names are other things in this tree (KindPredicate 3 tests a ControlInfo,
 * SpecMapper has no case 20), so it cannot run as it stands; kept out of the build.
 */
final class HardwareTestConfigSpare {

    public final CardTestResult evaluateCardResult(ImmutableList kinds) {
        StringBuilder resultBuilder = new StringBuilder();
        StringBuilder detailsBuilder = new StringBuilder();

        TelephonyManager tm = (TelephonyManager) this.secondary;

        // This value also feeds the set lookup below. It may be a platform sentinel when no
        // default eUICC is present.
        int cardId = tm.getCardIdForDefaultEuicc();
        // This flag is passed to the builder consumer, and it also gates the allMatch path below.
        boolean switchForFailedItems = FeatureFlags.isAnyStage(
                ProductionStage.ASP_WIC, ProductionStage.END_USER);

        // Both texts start with the same formatted card id. With null kinds nothing else is
        // appended to either.
        resultBuilder.append(CardIdFormatter.format(cardId));
        detailsBuilder.append(CardIdFormatter.format(cardId));

        boolean pass;
        if (kinds != null) {
            Collection$_EL
                    .stream(kinds)
                    .map(new SpecMapper(20))
                    .forEach(new BuilderConsumer(
                            resultBuilder, switchForFailedItems, detailsBuilder));

            // The per-kind check decides the result only when kinds is non-empty and the stage
            // flag is on. In every other case, including null or empty kinds, the card id alone
            // decides.
            if (!kinds.isEmpty() && switchForFailedItems) {
                pass = Collection$_EL.stream(kinds)
                        .allMatch(new KindPredicate(3));
            } else {
                // A card id found in PassingCardIds.CARD_IDS yields "fail". Any id not listed
                // yields "pass".
                pass = !PassingCardIds.CARD_IDS.contains(cardId);
            }
        } else {
            pass = !PassingCardIds.CARD_IDS.contains(cardId);
        }

        String resultText = resultBuilder.toString();
        String detailsText = detailsBuilder.toString();
        String passFailStatus = pass == true ? "pass" : "fail";
        return new CardTestResult(passFailStatus, resultText, detailsText);
    }
}
