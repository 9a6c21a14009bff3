package unnamed;

/**
 * The default kind of DispatchingConsumer (a chamber result with its sub-results reported to the
 * application), of another version: nothing in the tree creates it (no new DispatchingConsumer of
 * that kind exists), and it needs SubResultConsumer, which the tree lacks; kept out of the build
 * until a caller shows what it is.
 */
final class DispatchingConsumerSpare {

    // default:
    static void defaultKind() {
                DiagnosticResult diagnosticResult = (DiagnosticResult) obj;
                // Sub-results are handed on before the parent is reported.
                Iterable$_EL.forEach(diagnosticResult.subResults, new SubResultConsumer((DiagnosticsToolApplication) this.source, (dzu) this.target, diagnosticResult, (String) this.counter, 0));
                ((DiagnosticsToolApplication) this.source).reportResult(diagnosticResult, diagnosticResult.id);
                return;
    }
}
