package unnamed;

/**
 * The first commit's text of DispatchingConsumer's default kind (a chamber result with its
 * sub-results reported to the application). The kind now stands in DispatchingConsumer, made by
 * DiagnosticsToolApplication.reportChamberResults, with ResultConsumer2 kind 0 for SubResultConsumer
 * (the same constructor); this copy stays out of the build.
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
